package com.normelin.azpezeshk.patient.business.datasource.cache.eclinic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column is nullable but has a non-null default, so a row built with only some named
 * arguments gets 0 or false for the rest.
 */
@Entity(tableName = "payments")
data class PaymentEntity (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "PaYmEnT_id")
    var id: Int? = 0,

    @ColumnInfo(name = "redeem")
    val redeem:Float? = 0f,

    @ColumnInfo(name = "payable")
    val payable:Float? = 0f,

    @ColumnInfo(name = "discount")
    val discount:Float? = 0f,

    @ColumnInfo(name = "visitPrice")
    val visitPrice:Float? = 0f,

    @ColumnInfo(name = "patientBalance")
    val patientBalance:Float? = 0f,

    @ColumnInfo(name = "blockPrice")
    val blockPrice:Float? = 0f,


    @ColumnInfo(name = "insurancePrice")
    val insurancePrice:Float? = 0f,


    @ColumnInfo(name = "bank")
    val bank:Boolean? = false,


)
