package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.normelin.azpezeshk.patient.business.domain.models.Stun
import com.normelin.azpezeshk.patient.business.domain.models.Turn

/**
 * Single-row cache for TURN and STUN settings. The key is fixed, not generated, so every row built
 * with the default id 0 lands on the same key.
 */
@Entity(tableName = "turn_server")
data class TurnServerEntity (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "turn_server_id")
    val id: Int = 0,

    @ColumnInfo(name = "turn")
    val turn: Turn? = null,

    @ColumnInfo(name = "stun")
    val stun: Stun? = null


)
