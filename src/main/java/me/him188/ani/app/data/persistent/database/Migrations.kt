/*
 * Groups the specs of Room's auto-migrations, one empty class per schema step from 1→2 to 20→21.
 * The steps 15→16 and 19→20 have no spec here, which shows as the gaps between 14_15 and 16_17 and
 * between 18_19 and 20_21.
 */
package me.him188.ani.app.data.persistent.database

import androidx.room.migration.AutoMigrationSpec

/**
 * The specs of the auto-migrations. None changes anything beyond the generated SQL.
 */
object Migrations {
    class Migration_1_2 : AutoMigrationSpec
    class Migration_2_3 : AutoMigrationSpec
    class Migration_3_4 : AutoMigrationSpec
    class Migration_4_5 : AutoMigrationSpec
    class Migration_5_6 : AutoMigrationSpec
    class Migration_6_7 : AutoMigrationSpec
    class Migration_7_8 : AutoMigrationSpec
    class Migration_8_9 : AutoMigrationSpec
    class Migration_9_10 : AutoMigrationSpec
    class Migration_10_11 : AutoMigrationSpec
    class Migration_11_12 : AutoMigrationSpec
    class Migration_12_13 : AutoMigrationSpec
    class Migration_13_14 : AutoMigrationSpec
    class Migration_14_15 : AutoMigrationSpec
    class Migration_16_17 : AutoMigrationSpec
    class Migration_17_18 : AutoMigrationSpec
    class Migration_18_19 : AutoMigrationSpec
    class Migration_20_21 : AutoMigrationSpec
}
