/*
 * Maps each named drawable to a DrawableResource that pairs a "drawable:<name>" id with one image
 * path under composeResources, and exposes it through a matching extension property on
 * Res.drawable. A file-private object holds one lazily built value per name. Each extension getter
 * only forwards to that object, so the object and any one value come into being on the first read
 * of that name, and later reads get the same instance. The object opts in to the experimental
 * resource API for its own body. Every extension carries the marker, so its callers must opt in
 * too.
 */
package me.him188.ani.app.ui.foundation

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * OptIn lets the body below call the experimental constructors without passing the requirement
 * outward. Because this object is private, the requirement reaches callers only through the
 * annotated extensions further down.
 */
@OptIn(ExperimentalResourceApi::class)
private object Drawable0_commonMain {
  /**
   * Each of the 100 members follows one shape: a lazy DrawableResource whose id is "drawable:"
   * plus the property name, with one ResourceItem whose path ends in that same name plus .png or
   * .gif. For a, that gives id "drawable:a" and file drawable/a.png.
   */
  public val a: DrawableResource by 
      lazy { DrawableResource("drawable:a",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/a.png", -1, -1),
          )
      ) }

  /**
   * by lazy uses the default synchronized mode, so the block runs at most once even when two
   * threads read bangumi at the same moment. Every later read returns that same DrawableResource,
   * so a reference comparison between two reads is always true.
   */
  public val bangumi: DrawableResource by 
      lazy { DrawableResource("drawable:bangumi",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bangumi.png", -1, -1),
          )
      ) }

  /**
   * The empty setOf() passed first is the qualifier set. This single item therefore carries no
   * locale, theme or density condition, and the library has no other variant to choose between.
   */
  public val bgm_01: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_01",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_01.png", -1, -1),
          )
      ) }

  /**
   * The trailing -1, -1 fill the offset and size parameters of ResourceItem. All 100 items pass
   * this same pair, so only the path tells one entry's item from another's.
   */
  public val bgm_02: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_02",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_02.png", -1, -1),
          )
      ) }

  /**
   * Building the value only records the id and the item set; this code opens no file. A wrong path
   * therefore does not fail here, only at the point where the resource is later read.
   */
  public val bgm_03: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_03",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_03.png", -1, -1),
          )
      ) }

  /**
   * The public modifier on a member of a private object does not widen its reach. bgm_04 and its
   * siblings are visible only inside this file, so outside code reaches them only through the
   * extensions below.
   */
  public val bgm_04: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_04",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_04.png", -1, -1),
          )
      ) }

  /**
   * The property name, the id suffix and the file name must agree for each entry. For bgm_05 they
   * are bgm_05, "drawable:bgm_05" and bgm_05.png, so renaming one of the three without the others
   * breaks the link between name and image.
   */
  public val bgm_05: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_05",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_05.png", -1, -1),
          )
      ) }

  /**
   * Every path has the same layout: composeResources/, then the segment
   * me.him188.ani.app.ui.foundation (the same string as this file's package), then drawable/ and
   * the file name.
   */
  public val bgm_06: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_06",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_06.png", -1, -1),
          )
      ) }

  /**
   * setOf with a single element gives a set of size one, so each resource here has exactly one
   * item. A second variant of bgm_07 would be a second ResourceItem added inside this same set.
   */
  public val bgm_07: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_07",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_07.png", -1, -1),
          )
      ) }

  public val bgm_08: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_08",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_08.png", -1, -1),
          )
      ) }

  /**
   * If a lazy block throws, nothing is stored and the next read runs the block again. These blocks
   * pass only literals, so the shown code gives the constructors nothing that varies from call to
   * call.
   */
  public val bgm_09: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_09",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_09.png", -1, -1),
          )
      ) }

  public val bgm_10: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_10",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_10.png", -1, -1),
          )
      ) }

  /**
   * bgm_11 points at a .gif while the bgm entries around it use .png. The id keeps no extension,
   * so the file format shows only in the path string.
   */
  public val bgm_11: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_11",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_11.gif", -1, -1),
          )
      ) }

  public val bgm_12: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_12",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_12.png", -1, -1),
          )
      ) }

  public val bgm_13: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_13",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_13.png", -1, -1),
          )
      ) }

  public val bgm_14: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_14",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_14.png", -1, -1),
          )
      ) }

  /**
   * Each initializer refers only to literals, never to another member. Building one value
   * therefore does not depend on any other member having been built first, and reads may come in
   * any order.
   */
  public val bgm_15: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_15",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_15.png", -1, -1),
          )
      ) }

  public val bgm_16: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_16",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_16.png", -1, -1),
          )
      ) }

  public val bgm_17: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_17",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_17.png", -1, -1),
          )
      ) }

  public val bgm_18: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_18",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_18.png", -1, -1),
          )
      ) }

  /**
   * Nothing in this object clears a built value. Once bgm_19 has been read, its DrawableResource
   * stays referenced by the object for as long as the object itself is loaded.
   */
  public val bgm_19: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_19",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_19.png", -1, -1),
          )
      ) }

  public val bgm_20: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_20",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_20.png", -1, -1),
          )
      ) }

  public val bgm_21: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_21",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_21.png", -1, -1),
          )
      ) }

  public val bgm_22: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_22",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_22.png", -1, -1),
          )
      ) }

  /**
   * bgm_23 is the second of the two bgm entries that point at a .gif; the other is bgm_11. The bgm
   * series has 23 names, bgm_01 through bgm_23, each zero-padded to two digits.
   */
  public val bgm_23: DrawableResource by 
      lazy { DrawableResource("drawable:bgm_23",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/bgm_23.gif", -1, -1),
          )
      ) }

  /**
   * Members sit in ascending string order of their names. dmhy falls after bgm_23 and before mikan
   * because 'b' < 'd' < 'm'.
   */
  public val dmhy: DrawableResource by 
      lazy { DrawableResource("drawable:dmhy",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/dmhy.png", -1, -1),
          )
      ) }

  public val mikan: DrawableResource by 
      lazy { DrawableResource("drawable:mikan",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/mikan.png", -1, -1),
          )
      ) }

  /**
   * Every tv entry points at a .gif file. The series has 73 names, tv_01 to tv_70 followed by
   * tv_100 to tv_102, and each is held as its own lazy value.
   */
  public val tv_01: DrawableResource by 
      lazy { DrawableResource("drawable:tv_01",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_01.gif", -1, -1),
          )
      ) }

  public val tv_02: DrawableResource by 
      lazy { DrawableResource("drawable:tv_02",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_02.gif", -1, -1),
          )
      ) }

  public val tv_03: DrawableResource by 
      lazy { DrawableResource("drawable:tv_03",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_03.gif", -1, -1),
          )
      ) }

  public val tv_04: DrawableResource by 
      lazy { DrawableResource("drawable:tv_04",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_04.gif", -1, -1),
          )
      ) }

  public val tv_05: DrawableResource by 
      lazy { DrawableResource("drawable:tv_05",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_05.gif", -1, -1),
          )
      ) }

  /**
   * Numbers below 10 are zero-padded in the name, the id and the file name alike. tv_06 maps to
   * drawable/tv_06.gif, so a file named tv_6.gif would not match this path.
   */
  public val tv_06: DrawableResource by 
      lazy { DrawableResource("drawable:tv_06",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_06.gif", -1, -1),
          )
      ) }

  public val tv_07: DrawableResource by 
      lazy { DrawableResource("drawable:tv_07",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_07.gif", -1, -1),
          )
      ) }

  public val tv_08: DrawableResource by 
      lazy { DrawableResource("drawable:tv_08",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_08.gif", -1, -1),
          )
      ) }

  public val tv_09: DrawableResource by 
      lazy { DrawableResource("drawable:tv_09",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_09.gif", -1, -1),
          )
      ) }

  public val tv_10: DrawableResource by 
      lazy { DrawableResource("drawable:tv_10",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_10.gif", -1, -1),
          )
      ) }

  /**
   * tv_100 sits between tv_10 and tv_11 because names are ordered as strings. "tv_10" is a prefix
   * of "tv_100", so it comes first. At index 4, '0' is less than '1', so "tv_102" comes before
   * "tv_11". This order has no effect on lookup.
   */
  public val tv_100: DrawableResource by 
      lazy { DrawableResource("drawable:tv_100",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_100.gif", -1, -1),
          )
      ) }

  public val tv_101: DrawableResource by 
      lazy { DrawableResource("drawable:tv_101",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_101.gif", -1, -1),
          )
      ) }

  /**
   * tv_102 is the highest number here. Its name, id and file name use three digits, unlike the
   * two-digit, zero-padded names in the rest of the series.
   */
  public val tv_102: DrawableResource by 
      lazy { DrawableResource("drawable:tv_102",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_102.gif", -1, -1),
          )
      ) }

  /**
   * After the three-digit entries, the list returns to two-digit names with tv_11 and continues in
   * steps of one through tv_70.
   */
  public val tv_11: DrawableResource by 
      lazy { DrawableResource("drawable:tv_11",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_11.gif", -1, -1),
          )
      ) }

  public val tv_12: DrawableResource by 
      lazy { DrawableResource("drawable:tv_12",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_12.gif", -1, -1),
          )
      ) }

  public val tv_13: DrawableResource by 
      lazy { DrawableResource("drawable:tv_13",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_13.gif", -1, -1),
          )
      ) }

  public val tv_14: DrawableResource by 
      lazy { DrawableResource("drawable:tv_14",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_14.gif", -1, -1),
          )
      ) }

  public val tv_15: DrawableResource by 
      lazy { DrawableResource("drawable:tv_15",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_15.gif", -1, -1),
          )
      ) }

  public val tv_16: DrawableResource by 
      lazy { DrawableResource("drawable:tv_16",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_16.gif", -1, -1),
          )
      ) }

  public val tv_17: DrawableResource by 
      lazy { DrawableResource("drawable:tv_17",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_17.gif", -1, -1),
          )
      ) }

  public val tv_18: DrawableResource by 
      lazy { DrawableResource("drawable:tv_18",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_18.gif", -1, -1),
          )
      ) }

  public val tv_19: DrawableResource by 
      lazy { DrawableResource("drawable:tv_19",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_19.gif", -1, -1),
          )
      ) }

  /**
   * All 100 ids are distinct. Each id repeats its own property name, and Kotlin rejects two
   * members with the same name in one object, so copying the shape for a new name cannot reuse an
   * existing id unless the id literal is edited by hand.
   */
  public val tv_20: DrawableResource by 
      lazy { DrawableResource("drawable:tv_20",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_20.gif", -1, -1),
          )
      ) }

  public val tv_21: DrawableResource by 
      lazy { DrawableResource("drawable:tv_21",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_21.gif", -1, -1),
          )
      ) }

  public val tv_22: DrawableResource by 
      lazy { DrawableResource("drawable:tv_22",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_22.gif", -1, -1),
          )
      ) }

  public val tv_23: DrawableResource by 
      lazy { DrawableResource("drawable:tv_23",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_23.gif", -1, -1),
          )
      ) }

  public val tv_24: DrawableResource by 
      lazy { DrawableResource("drawable:tv_24",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_24.gif", -1, -1),
          )
      ) }

  public val tv_25: DrawableResource by 
      lazy { DrawableResource("drawable:tv_25",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_25.gif", -1, -1),
          )
      ) }

  public val tv_26: DrawableResource by 
      lazy { DrawableResource("drawable:tv_26",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_26.gif", -1, -1),
          )
      ) }

  public val tv_27: DrawableResource by 
      lazy { DrawableResource("drawable:tv_27",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_27.gif", -1, -1),
          )
      ) }

  /**
   * Adding an entry takes two parts: a new lazy member here and a matching extension below. An
   * extension alone does not compile without its member, and a member alone cannot be reached from
   * outside this file.
   */
  public val tv_28: DrawableResource by 
      lazy { DrawableResource("drawable:tv_28",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_28.gif", -1, -1),
          )
      ) }

  public val tv_29: DrawableResource by 
      lazy { DrawableResource("drawable:tv_29",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_29.gif", -1, -1),
          )
      ) }

  public val tv_30: DrawableResource by 
      lazy { DrawableResource("drawable:tv_30",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_30.gif", -1, -1),
          )
      ) }

  public val tv_31: DrawableResource by 
      lazy { DrawableResource("drawable:tv_31",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_31.gif", -1, -1),
          )
      ) }

  public val tv_32: DrawableResource by 
      lazy { DrawableResource("drawable:tv_32",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_32.gif", -1, -1),
          )
      ) }

  public val tv_33: DrawableResource by 
      lazy { DrawableResource("drawable:tv_33",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_33.gif", -1, -1),
          )
      ) }

  public val tv_34: DrawableResource by 
      lazy { DrawableResource("drawable:tv_34",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_34.gif", -1, -1),
          )
      ) }

  public val tv_35: DrawableResource by 
      lazy { DrawableResource("drawable:tv_35",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_35.gif", -1, -1),
          )
      ) }

  public val tv_36: DrawableResource by 
      lazy { DrawableResource("drawable:tv_36",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_36.gif", -1, -1),
          )
      ) }

  public val tv_37: DrawableResource by 
      lazy { DrawableResource("drawable:tv_37",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_37.gif", -1, -1),
          )
      ) }

  public val tv_38: DrawableResource by 
      lazy { DrawableResource("drawable:tv_38",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_38.gif", -1, -1),
          )
      ) }

  /**
   * The set passed to DrawableResource is built inside the lazy block. It is created once,
   * together with the value, and every reader of tv_39 then shares it.
   */
  public val tv_39: DrawableResource by 
      lazy { DrawableResource("drawable:tv_39",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_39.gif", -1, -1),
          )
      ) }

  public val tv_40: DrawableResource by 
      lazy { DrawableResource("drawable:tv_40",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_40.gif", -1, -1),
          )
      ) }

  public val tv_41: DrawableResource by 
      lazy { DrawableResource("drawable:tv_41",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_41.gif", -1, -1),
          )
      ) }

  public val tv_42: DrawableResource by 
      lazy { DrawableResource("drawable:tv_42",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_42.gif", -1, -1),
          )
      ) }

  public val tv_43: DrawableResource by 
      lazy { DrawableResource("drawable:tv_43",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_43.gif", -1, -1),
          )
      ) }

  public val tv_44: DrawableResource by 
      lazy { DrawableResource("drawable:tv_44",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_44.gif", -1, -1),
          )
      ) }

  public val tv_45: DrawableResource by 
      lazy { DrawableResource("drawable:tv_45",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_45.gif", -1, -1),
          )
      ) }

  public val tv_46: DrawableResource by 
      lazy { DrawableResource("drawable:tv_46",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_46.gif", -1, -1),
          )
      ) }

  public val tv_47: DrawableResource by 
      lazy { DrawableResource("drawable:tv_47",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_47.gif", -1, -1),
          )
      ) }

  public val tv_48: DrawableResource by 
      lazy { DrawableResource("drawable:tv_48",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_48.gif", -1, -1),
          )
      ) }

  public val tv_49: DrawableResource by 
      lazy { DrawableResource("drawable:tv_49",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_49.gif", -1, -1),
          )
      ) }

  public val tv_50: DrawableResource by 
      lazy { DrawableResource("drawable:tv_50",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_50.gif", -1, -1),
          )
      ) }

  /**
   * For a one-element set, the order of items does not arise. If more items are added, setOf keeps
   * insertion order when the set is iterated.
   */
  public val tv_51: DrawableResource by 
      lazy { DrawableResource("drawable:tv_51",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_51.gif", -1, -1),
          )
      ) }

  public val tv_52: DrawableResource by 
      lazy { DrawableResource("drawable:tv_52",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_52.gif", -1, -1),
          )
      ) }

  public val tv_53: DrawableResource by 
      lazy { DrawableResource("drawable:tv_53",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_53.gif", -1, -1),
          )
      ) }

  public val tv_54: DrawableResource by 
      lazy { DrawableResource("drawable:tv_54",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_54.gif", -1, -1),
          )
      ) }

  public val tv_55: DrawableResource by 
      lazy { DrawableResource("drawable:tv_55",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_55.gif", -1, -1),
          )
      ) }

  public val tv_56: DrawableResource by 
      lazy { DrawableResource("drawable:tv_56",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_56.gif", -1, -1),
          )
      ) }

  public val tv_57: DrawableResource by 
      lazy { DrawableResource("drawable:tv_57",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_57.gif", -1, -1),
          )
      ) }

  public val tv_58: DrawableResource by 
      lazy { DrawableResource("drawable:tv_58",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_58.gif", -1, -1),
          )
      ) }

  public val tv_59: DrawableResource by 
      lazy { DrawableResource("drawable:tv_59",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_59.gif", -1, -1),
          )
      ) }

  public val tv_60: DrawableResource by 
      lazy { DrawableResource("drawable:tv_60",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_60.gif", -1, -1),
          )
      ) }

  public val tv_61: DrawableResource by 
      lazy { DrawableResource("drawable:tv_61",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_61.gif", -1, -1),
          )
      ) }

  /**
   * Removing a member such as tv_62 also means removing its extension below. That extension names
   * Drawable0_commonMain.tv_62 directly and would otherwise stop compiling.
   */
  public val tv_62: DrawableResource by 
      lazy { DrawableResource("drawable:tv_62",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_62.gif", -1, -1),
          )
      ) }

  public val tv_63: DrawableResource by 
      lazy { DrawableResource("drawable:tv_63",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_63.gif", -1, -1),
          )
      ) }

  public val tv_64: DrawableResource by 
      lazy { DrawableResource("drawable:tv_64",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_64.gif", -1, -1),
          )
      ) }

  public val tv_65: DrawableResource by 
      lazy { DrawableResource("drawable:tv_65",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_65.gif", -1, -1),
          )
      ) }

  public val tv_66: DrawableResource by 
      lazy { DrawableResource("drawable:tv_66",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_66.gif", -1, -1),
          )
      ) }

  public val tv_67: DrawableResource by 
      lazy { DrawableResource("drawable:tv_67",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_67.gif", -1, -1),
          )
      ) }

  public val tv_68: DrawableResource by 
      lazy { DrawableResource("drawable:tv_68",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_68.gif", -1, -1),
          )
      ) }

  public val tv_69: DrawableResource by 
      lazy { DrawableResource("drawable:tv_69",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_69.gif", -1, -1),
          )
      ) }

  /**
   * tv_70 is the last member. Loading the object creates 100 Lazy holders but no DrawableResource;
   * each value is built only when its own property is first read.
   */
  public val tv_70: DrawableResource by 
      lazy { DrawableResource("drawable:tv_70",
          setOf(
            ResourceItem(setOf(),
            "composeResources/me.him188.ani.app.ui.foundation/drawable/tv_70.gif", -1, -1),
          )
      ) }

}

/**
 * Each extension has only a getter and no backing field, so it stores nothing of its own. Every
 * read calls into the private object and returns the cached instance; here, a returns
 * Drawable0_commonMain.a.
 */
@ExperimentalResourceApi
val Res.drawable.a: DrawableResource
  get() = Drawable0_commonMain.a

@ExperimentalResourceApi
val Res.drawable.bangumi: DrawableResource
  get() = Drawable0_commonMain.bangumi

/**
 * Extension properties are resolved statically against the declared receiver type. This getter
 * never reads its receiver, so Res.drawable.bgm_01 returns the same value whatever receiver
 * instance is used.
 */
@ExperimentalResourceApi
val Res.drawable.bgm_01: DrawableResource
  get() = Drawable0_commonMain.bgm_01

/**
 * These top-level extensions have no visibility modifier, so they are public by Kotlin's default.
 * That makes them the only route by which code outside this file can reach the private object's
 * values.
 */
@ExperimentalResourceApi
val Res.drawable.bgm_02: DrawableResource
  get() = Drawable0_commonMain.bgm_02

@ExperimentalResourceApi
val Res.drawable.bgm_03: DrawableResource
  get() = Drawable0_commonMain.bgm_03

@ExperimentalResourceApi
val Res.drawable.bgm_04: DrawableResource
  get() = Drawable0_commonMain.bgm_04

@ExperimentalResourceApi
val Res.drawable.bgm_05: DrawableResource
  get() = Drawable0_commonMain.bgm_05

@ExperimentalResourceApi
val Res.drawable.bgm_06: DrawableResource
  get() = Drawable0_commonMain.bgm_06

@ExperimentalResourceApi
val Res.drawable.bgm_07: DrawableResource
  get() = Drawable0_commonMain.bgm_07

@ExperimentalResourceApi
val Res.drawable.bgm_08: DrawableResource
  get() = Drawable0_commonMain.bgm_08

@ExperimentalResourceApi
val Res.drawable.bgm_09: DrawableResource
  get() = Drawable0_commonMain.bgm_09

/**
 * The first read of bgm_10 anywhere in the program triggers construction inside the object, so
 * that cost falls on whichever caller reads it first. Every later caller receives the stored value
 * directly.
 */
@ExperimentalResourceApi
val Res.drawable.bgm_10: DrawableResource
  get() = Drawable0_commonMain.bgm_10

@ExperimentalResourceApi
val Res.drawable.bgm_11: DrawableResource
  get() = Drawable0_commonMain.bgm_11

@ExperimentalResourceApi
val Res.drawable.bgm_12: DrawableResource
  get() = Drawable0_commonMain.bgm_12

@ExperimentalResourceApi
val Res.drawable.bgm_13: DrawableResource
  get() = Drawable0_commonMain.bgm_13

@ExperimentalResourceApi
val Res.drawable.bgm_14: DrawableResource
  get() = Drawable0_commonMain.bgm_14

@ExperimentalResourceApi
val Res.drawable.bgm_15: DrawableResource
  get() = Drawable0_commonMain.bgm_15

@ExperimentalResourceApi
val Res.drawable.bgm_16: DrawableResource
  get() = Drawable0_commonMain.bgm_16

@ExperimentalResourceApi
val Res.drawable.bgm_17: DrawableResource
  get() = Drawable0_commonMain.bgm_17

@ExperimentalResourceApi
val Res.drawable.bgm_18: DrawableResource
  get() = Drawable0_commonMain.bgm_18

@ExperimentalResourceApi
val Res.drawable.bgm_19: DrawableResource
  get() = Drawable0_commonMain.bgm_19

@ExperimentalResourceApi
val Res.drawable.bgm_20: DrawableResource
  get() = Drawable0_commonMain.bgm_20

@ExperimentalResourceApi
val Res.drawable.bgm_21: DrawableResource
  get() = Drawable0_commonMain.bgm_21

@ExperimentalResourceApi
val Res.drawable.bgm_22: DrawableResource
  get() = Drawable0_commonMain.bgm_22

/**
 * The declared type is DrawableResource whether the path ends in .gif or .png. Callers of bgm_23
 * cannot tell the format from this property; it shows only in the path inside the object.
 */
@ExperimentalResourceApi
val Res.drawable.bgm_23: DrawableResource
  get() = Drawable0_commonMain.bgm_23

@ExperimentalResourceApi
val Res.drawable.dmhy: DrawableResource
  get() = Drawable0_commonMain.dmhy

@ExperimentalResourceApi
val Res.drawable.mikan: DrawableResource
  get() = Drawable0_commonMain.mikan

/**
 * The extensions follow the members above in the same order, one per member, 100 in all. Comparing
 * the two lists side by side shows any name that appears in one but not the other.
 */
@ExperimentalResourceApi
val Res.drawable.tv_01: DrawableResource
  get() = Drawable0_commonMain.tv_01

@ExperimentalResourceApi
val Res.drawable.tv_02: DrawableResource
  get() = Drawable0_commonMain.tv_02

@ExperimentalResourceApi
val Res.drawable.tv_03: DrawableResource
  get() = Drawable0_commonMain.tv_03

@ExperimentalResourceApi
val Res.drawable.tv_04: DrawableResource
  get() = Drawable0_commonMain.tv_04

@ExperimentalResourceApi
val Res.drawable.tv_05: DrawableResource
  get() = Drawable0_commonMain.tv_05

@ExperimentalResourceApi
val Res.drawable.tv_06: DrawableResource
  get() = Drawable0_commonMain.tv_06

@ExperimentalResourceApi
val Res.drawable.tv_07: DrawableResource
  get() = Drawable0_commonMain.tv_07

@ExperimentalResourceApi
val Res.drawable.tv_08: DrawableResource
  get() = Drawable0_commonMain.tv_08

@ExperimentalResourceApi
val Res.drawable.tv_09: DrawableResource
  get() = Drawable0_commonMain.tv_09

@ExperimentalResourceApi
val Res.drawable.tv_10: DrawableResource
  get() = Drawable0_commonMain.tv_10

/**
 * Because of the string ordering, a search for the prefix tv_10 matches four extensions here:
 * tv_10, tv_100, tv_101 and tv_102. Only an exact name picks out a single one.
 */
@ExperimentalResourceApi
val Res.drawable.tv_100: DrawableResource
  get() = Drawable0_commonMain.tv_100

@ExperimentalResourceApi
val Res.drawable.tv_101: DrawableResource
  get() = Drawable0_commonMain.tv_101

@ExperimentalResourceApi
val Res.drawable.tv_102: DrawableResource
  get() = Drawable0_commonMain.tv_102

@ExperimentalResourceApi
val Res.drawable.tv_11: DrawableResource
  get() = Drawable0_commonMain.tv_11

@ExperimentalResourceApi
val Res.drawable.tv_12: DrawableResource
  get() = Drawable0_commonMain.tv_12

@ExperimentalResourceApi
val Res.drawable.tv_13: DrawableResource
  get() = Drawable0_commonMain.tv_13

@ExperimentalResourceApi
val Res.drawable.tv_14: DrawableResource
  get() = Drawable0_commonMain.tv_14

@ExperimentalResourceApi
val Res.drawable.tv_15: DrawableResource
  get() = Drawable0_commonMain.tv_15

@ExperimentalResourceApi
val Res.drawable.tv_16: DrawableResource
  get() = Drawable0_commonMain.tv_16

@ExperimentalResourceApi
val Res.drawable.tv_17: DrawableResource
  get() = Drawable0_commonMain.tv_17

@ExperimentalResourceApi
val Res.drawable.tv_18: DrawableResource
  get() = Drawable0_commonMain.tv_18

@ExperimentalResourceApi
val Res.drawable.tv_19: DrawableResource
  get() = Drawable0_commonMain.tv_19

@ExperimentalResourceApi
val Res.drawable.tv_20: DrawableResource
  get() = Drawable0_commonMain.tv_20

@ExperimentalResourceApi
val Res.drawable.tv_21: DrawableResource
  get() = Drawable0_commonMain.tv_21

@ExperimentalResourceApi
val Res.drawable.tv_22: DrawableResource
  get() = Drawable0_commonMain.tv_22

@ExperimentalResourceApi
val Res.drawable.tv_23: DrawableResource
  get() = Drawable0_commonMain.tv_23

@ExperimentalResourceApi
val Res.drawable.tv_24: DrawableResource
  get() = Drawable0_commonMain.tv_24

@ExperimentalResourceApi
val Res.drawable.tv_25: DrawableResource
  get() = Drawable0_commonMain.tv_25

@ExperimentalResourceApi
val Res.drawable.tv_26: DrawableResource
  get() = Drawable0_commonMain.tv_26

@ExperimentalResourceApi
val Res.drawable.tv_27: DrawableResource
  get() = Drawable0_commonMain.tv_27

@ExperimentalResourceApi
val Res.drawable.tv_28: DrawableResource
  get() = Drawable0_commonMain.tv_28

@ExperimentalResourceApi
val Res.drawable.tv_29: DrawableResource
  get() = Drawable0_commonMain.tv_29

@ExperimentalResourceApi
val Res.drawable.tv_30: DrawableResource
  get() = Drawable0_commonMain.tv_30

@ExperimentalResourceApi
val Res.drawable.tv_31: DrawableResource
  get() = Drawable0_commonMain.tv_31

@ExperimentalResourceApi
val Res.drawable.tv_32: DrawableResource
  get() = Drawable0_commonMain.tv_32

@ExperimentalResourceApi
val Res.drawable.tv_33: DrawableResource
  get() = Drawable0_commonMain.tv_33

@ExperimentalResourceApi
val Res.drawable.tv_34: DrawableResource
  get() = Drawable0_commonMain.tv_34

@ExperimentalResourceApi
val Res.drawable.tv_35: DrawableResource
  get() = Drawable0_commonMain.tv_35

@ExperimentalResourceApi
val Res.drawable.tv_36: DrawableResource
  get() = Drawable0_commonMain.tv_36

@ExperimentalResourceApi
val Res.drawable.tv_37: DrawableResource
  get() = Drawable0_commonMain.tv_37

@ExperimentalResourceApi
val Res.drawable.tv_38: DrawableResource
  get() = Drawable0_commonMain.tv_38

@ExperimentalResourceApi
val Res.drawable.tv_39: DrawableResource
  get() = Drawable0_commonMain.tv_39

@ExperimentalResourceApi
val Res.drawable.tv_40: DrawableResource
  get() = Drawable0_commonMain.tv_40

@ExperimentalResourceApi
val Res.drawable.tv_41: DrawableResource
  get() = Drawable0_commonMain.tv_41

@ExperimentalResourceApi
val Res.drawable.tv_42: DrawableResource
  get() = Drawable0_commonMain.tv_42

/**
 * A caller that wants an image from tv_43 passes this value to the library's loading functions,
 * such as painterResource. The value itself holds only an id and a path, not decoded image data.
 */
@ExperimentalResourceApi
val Res.drawable.tv_43: DrawableResource
  get() = Drawable0_commonMain.tv_43

@ExperimentalResourceApi
val Res.drawable.tv_44: DrawableResource
  get() = Drawable0_commonMain.tv_44

@ExperimentalResourceApi
val Res.drawable.tv_45: DrawableResource
  get() = Drawable0_commonMain.tv_45

@ExperimentalResourceApi
val Res.drawable.tv_46: DrawableResource
  get() = Drawable0_commonMain.tv_46

@ExperimentalResourceApi
val Res.drawable.tv_47: DrawableResource
  get() = Drawable0_commonMain.tv_47

@ExperimentalResourceApi
val Res.drawable.tv_48: DrawableResource
  get() = Drawable0_commonMain.tv_48

@ExperimentalResourceApi
val Res.drawable.tv_49: DrawableResource
  get() = Drawable0_commonMain.tv_49

@ExperimentalResourceApi
val Res.drawable.tv_50: DrawableResource
  get() = Drawable0_commonMain.tv_50

@ExperimentalResourceApi
val Res.drawable.tv_51: DrawableResource
  get() = Drawable0_commonMain.tv_51

@ExperimentalResourceApi
val Res.drawable.tv_52: DrawableResource
  get() = Drawable0_commonMain.tv_52

@ExperimentalResourceApi
val Res.drawable.tv_53: DrawableResource
  get() = Drawable0_commonMain.tv_53

@ExperimentalResourceApi
val Res.drawable.tv_54: DrawableResource
  get() = Drawable0_commonMain.tv_54

@ExperimentalResourceApi
val Res.drawable.tv_55: DrawableResource
  get() = Drawable0_commonMain.tv_55

@ExperimentalResourceApi
val Res.drawable.tv_56: DrawableResource
  get() = Drawable0_commonMain.tv_56

@ExperimentalResourceApi
val Res.drawable.tv_57: DrawableResource
  get() = Drawable0_commonMain.tv_57

@ExperimentalResourceApi
val Res.drawable.tv_58: DrawableResource
  get() = Drawable0_commonMain.tv_58

@ExperimentalResourceApi
val Res.drawable.tv_59: DrawableResource
  get() = Drawable0_commonMain.tv_59

@ExperimentalResourceApi
val Res.drawable.tv_60: DrawableResource
  get() = Drawable0_commonMain.tv_60

@ExperimentalResourceApi
val Res.drawable.tv_61: DrawableResource
  get() = Drawable0_commonMain.tv_61

@ExperimentalResourceApi
val Res.drawable.tv_62: DrawableResource
  get() = Drawable0_commonMain.tv_62

@ExperimentalResourceApi
val Res.drawable.tv_63: DrawableResource
  get() = Drawable0_commonMain.tv_63

@ExperimentalResourceApi
val Res.drawable.tv_64: DrawableResource
  get() = Drawable0_commonMain.tv_64

@ExperimentalResourceApi
val Res.drawable.tv_65: DrawableResource
  get() = Drawable0_commonMain.tv_65

@ExperimentalResourceApi
val Res.drawable.tv_66: DrawableResource
  get() = Drawable0_commonMain.tv_66

@ExperimentalResourceApi
val Res.drawable.tv_67: DrawableResource
  get() = Drawable0_commonMain.tv_67

@ExperimentalResourceApi
val Res.drawable.tv_68: DrawableResource
  get() = Drawable0_commonMain.tv_68

@ExperimentalResourceApi
val Res.drawable.tv_69: DrawableResource
  get() = Drawable0_commonMain.tv_69

/**
 * tv_70 ends the list. The members and the extensions match one for one, so a name present in one
 * block and absent in the other either fails to compile or leaves a resource unreachable from
 * outside this file.
 */
@ExperimentalResourceApi
val Res.drawable.tv_70: DrawableResource
  get() = Drawable0_commonMain.tv_70
