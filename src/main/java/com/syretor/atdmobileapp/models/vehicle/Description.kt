/*
 * Holds one vehicle configuration's descriptive attributes, such as make, model, year, trim, body
 * and drive types, lug nut specifications with a nested LugTorque, and image and tire-feature
 * flags, with many text values paired with a numeric ID.
 */
package com.syretor.atdmobileapp.models.vehicle

/**
 * Every property is a non-null var with no default, so all must be given at construction.
 * IsApproved and Regions accept any non-null object, and readers must cast them.
 */
data class Description(
    var AngledImage: String,
    var BedLength: String,
    var BedLengthID: Int,
    var BedType: String,
    var BedTypeID: Int,
    var CabType: String,
    var CabTypeClass: String,
    var CabTypeID: Int,
    var ConfigurationID: String,
    var DataStatus: Int,
    var DoorType: String,
    var DoorTypeID: Int,
    var DriveType: String,
    var DriveTypeID: Int,
    var Dually: Boolean,
    var FullDescription: String,
    var HasAngledImage: Boolean,
    var HasRunFlat: Boolean,
    var HasSideImage: Boolean,
    var HasTPMS: Boolean,
    var IsApproved: Any,
    var LastUpdated: String,
    var LugSeat: String,
    var LugSeatID: Int,
    var LugThread: String,
    var LugThreadID: Int,
    var LugTorque: LugTorque,
    var LugType: String,
    var LugTypeID: Int,
    var MakeID: String,
    var MakeName: String,
    var ModelID: String,
    var ModelName: String,
    var Regions: Any,
    var SearchConfidence: Double,
    var SideImage: String,
    var StyleDescription: String,
    var StyleDescriptionID: Int,
    var StyleType: String,
    var StyleTypeID: Int,
    var TrimDescription: String,
    var TrimName: String,
    var VehicleClass: Int,
    var Weight: Double,
    var Year: Int
)
