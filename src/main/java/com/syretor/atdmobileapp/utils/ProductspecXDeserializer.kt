/*
 * Turns one Gson JSON object into a ProductspecX whose fields are all nullable strings, matching
 * keys without regard to letter case. deserialize first copies every member into a map keyed by
 * the lower-cased name, storing each value as its string form or null. It then builds ProductspecX
 * by looking up one fixed key for each named argument it passes. The map is created inside each
 * call, so calls share no state and need no particular order. Keys missing from the JSON give
 * null, and keys that no lookup names are dropped without error.
 */
package com.syretor.atdmobileapp.utils

import com.syretor.atdmobileapp.models.keywordsearch.ProductspecX
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * When this class is registered with Gson as the adapter for ProductspecX, Gson calls deserialize
 * for each such element; the class holds no fields, so one instance can handle any number of
 * calls.
 */
class ProductspecXDeserializer : JsonDeserializer<ProductspecX> {

    /**
     * Builds the result in two passes: the first normalises names and values into
     * lowerCaseKeysMap, the second reads them back by name into the ProductspecX constructor. Any
     * exception from either pass leaves this method, and no partial ProductspecX is returned.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProductspecX {
        // Only a JSON object has named members to match; arrays, primitives and JsonNull all go to
        // the else branch and throw.
        if (json is JsonObject) {
            val jsonAsObject = json as JsonObject
            //convert all of the keys of the json object to lowercase; the first key wins on a clash
            val lowerCaseKeysMap = LinkedHashMap<String, String?>()
            // Gson keeps a JsonObject's members in the order they were added, which for parsed
            // input is their order in the text, so "first" means first in the document:
            // {"Size":"A","SIZE":"B"} gives size = A.
            for ((key, value) in jsonAsObject.entrySet()) {
                // Kotlin's lowercase() uses the invariant root locale, so a key such as RPM maps
                // to rpm on every device, whatever its language setting.
                val lowerKey = key.lowercase()
                // containsKey is used instead of a null check on get because stored values may be
                // null: with {"RPM":null,"rpm":"900"} the first entry stores null and the second
                // is still skipped, so rpm stays null.
                if (!lowerCaseKeysMap.containsKey(lowerKey)) {
                    // JSON null becomes a Kotlin null; a number or boolean becomes its text, so 42
                    // gives "42" and true gives "true". Gson's asString also unwraps a one-element
                    // array, but throws for a nested object or a longer array, and that exception
                    // propagates out of deserialize.
                    lowerCaseKeysMap[lowerKey] = if (value is JsonNull) null else value.asString
                }
            }

            // Lower-cases the requested name as well, so call sites may spell keys in any case:
            // lookup("OverallTireDiameter") reads the entry stored under overalltirediameter. A
            // name with no entry, or whose value was JSON null, returns null.
            fun lookup(key: String): String? = lowerCaseKeysMap[key.lowercase()]


            // Each argument is filled from exactly one JSON key. The key, not the property name,
            // decides what is read, and the two do not always match: lugBoltsThreadLength reads
            // lugboltsthreadedlength and hubRingInsideDiameterInches reads hubringinsidediameter.
            // Mapping a new spec takes both a property on ProductspecX and a lookup here. For
            // input {"AspectRatio":"55"} only aspectRatio is set, and every other argument here
            // gets null.
            return ProductspecX(
                aspectRatio = lookup("AspectRatio"),
                asymmetrical = lookup("Asymmetrical"),
                directional = lookup("directional"),
                dualmaxloadlbs = lookup("dualmaxloadlbs"),
                loadIndex = lookup("LoadIndex"),
                loadRange = lookup("LoadRange"),
                maxRimWidth = lookup("MaxRimWidth"),
                maxTirePressure = lookup("MaxTirePressure"),
                minRimWidth = lookup("MinRimWidth"),
                overallTireDiameter = lookup("OverallTireDiameter"),
                productHeight = lookup("ProductHeight"),
                productLength = lookup("ProductLength"),
                productWidth = lookup("ProductWidth"),
                radialBiasFlag = lookup("RadialBiasFlag"),
                rimDiameter = lookup("RimDiameter"),
                rPM = lookup("RPM"),
                runFlat = lookup("RunFlat"),
                seasonalDesignation = lookup("SeasonalDesignation"),
                shippingWeight = lookup("ShippingWeight"),
                sidewall = lookup("Sidewall"),
                singleMaxLoadLBS = lookup("SingleMaxLoadLBS"),
                size = lookup("Size"),
                speedRating = lookup("SpeedRating"),
                tirePly = lookup("TirePly"),
                tireWidth = lookup("TireWidth"),
                treadDepth = lookup("TreadDepth"),
                uPC = lookup("UPC"),
                winterDesignation = lookup("WinterDesignation"),
                winterStudSize = lookup("winterstudsize"),
                mileageWarranty = lookup("mileagewarranty"),
                boltPattern1 = lookup("boltpattern1"),
                boltPattern2 = lookup("boltpattern2"),
                boltPattern3 = lookup("boltpattern3"),
                boltPattern4 = lookup("boltpattern4"),
                atdfinish = lookup("atdfinish"),
                hubCentricFlag = lookup("hubcentricflag"),
                tractionRating = lookup("tractionrating"),
                temperatureRating = lookup("temperaturerating"),
                treadWear = lookup("treadwear"),
                utqg = lookup("utqg"),
                wheelDiameter = lookup("wheeldiameter"),
                lipWidth = lookup("lipwidth"),
                wheelWidth = lookup("wheelwidth"),
                boltCircle = lookup("boltcircle"),
                wheelBoltCircle = lookup("wheelboltcircle"),
                offSet = lookup("offset"),
                offSetDescription = lookup("offsetdescription"),
                backSpacing = lookup("backspacing"),
                warrantyNotes = lookup("warrantynotes"),
                loadRating = lookup("loadrating"),
                mfgFinish = lookup("mfgfinish"),
                material = lookup("material"),
                hubBore = lookup("hubbore"),
                hubCentrcRingCincludedFlag = lookup("hubcentrcringcincludedflag"),
                numberOfLugHoles = lookup("numberoflugholes"),
                lugNutType = lookup("lugnuttype"),
                wheelLugs = lookup("wheellugs"),
                wheelStyle = lookup("wheelstyle"),
                countryOfOrigin = lookup("countryoforigin"),
                msrp = lookup("msrp"),
                map = lookup("map"),
                staggeredFlag = lookup("staggeredflag"),
                replacementCapPartnumber = lookup("replacementcappartnumber"),
                specialNotes = lookup("specialnotes"),
                tireDiameter = lookup("tirediameter"),
                outerDiameter = lookup("outerdiameter"),
                tireWheelSize = lookup("tirewheelsize"),
                utqggl = lookup("utqggl"),
                maxSpeed = lookup("maxspeed"),
                speeMaxTirePressure = lookup("speedmaxtirepressure"),
                tubelessFlag = lookup("tubelessflag"),
                itemSubgroup = lookup("itemsubgroup"),
                assemblyFlag = lookup("assemblyflag"),
                oeMarkings = lookup("oemarkings"),
                setCode = lookup("setcode"),
                setFlapFlag = lookup("setflapflag"),
                setTubesandFlapFlag = lookup("settubesandflapflag"),
                smartWayDesignation = lookup("smartwaydesignation"),
                miscModelNumber = lookup("miscmodelnumber"),
                capsBoltPattern = lookup("capsboltpattern"),
                capsFinish = lookup("capsfinish"),
                capsHeight = lookup("capsheight"),
                capsInsideDiameter = lookup("capsinsidediameter"),
                capsOutsideDiameter = lookup("capsoutsidediameter"),
                capsInstallMethod = lookup("capsinstallmethod"),
                capsCapType = lookup("capscaptype"),
                capsEndType = lookup("capsendtype"),
                hubMaterial = lookup("hubmaterial"),
                hubCoverLockThreadLength = lookup("hubcoverlockthreadlength"),
                hubCoverLockThreadPitch = lookup("hubcoverlockthreadpitch"),
                hubRingInsideDiameterInches = lookup("hubringinsidediameter"),
                hubRingOutsideDiameterInches = lookup("hubringoutsidediameter"),
                hubRingVenInsideDiameterInches = lookup("hubringveninsidediameter"),
                hubRingVenOutsideDiameterInch = lookup("hubringvenoutsidediameter"),
                installKitsType = lookup("installkitstype"),
                installKitsColor = lookup("installkitscolor"),
                installKitsFinish = lookup("installkitsfinish"),
                installKitsOverallLength = lookup("installkitsoveralllength"),
                installKitsPitch = lookup("installkitspitch"),
                installKitsKeyPartNum = lookup("installkitskeypartnum"),
                installKitsKeyQuantity = lookup("installkitskeyquantity"),
                installKitsLockPartNum = lookup("installkitslockpartnum"),
                installKitsLockQuantity = lookup("installkitslockquantity"),
                installKitsLugPartNum= lookup("installkitslugpartnum"),
                installKitsLugQuantity = lookup("installkitslugquantity"),
                installKitsSocketPartNum = lookup("installkitssocketpartnum"),
                installKitsSocketQuantity = lookup("installkitssocketquantity"),
                installKitsThreadLength = lookup("installkitsthreadlength"),
                installKitsThreadPitch = lookup("installkitsthreadpitch"),
                installKitsValveStemPartNum = lookup("installkitsvalvestempartnum"),
                installKitsValveStemQuantity = lookup("installkitsvalvestemquantity"),
                installKitsWasherPartNum = lookup("installkitswasherpartnum"),
                installKitsWasherQuantity = lookup("installkitswasherquantity"),
                lugBoltsFinish = lookup("lugboltsfinish"),
                lugBoltsOverallLength = lookup("lugboltsoveralllength"),
                lugBoltsOverallDiameter = lookup("lugboltsoveralldiameter"),
                lugBoltsDriveGender = lookup("lugboltsdrivegender"),
                lugBoltsDriveSize = lookup("lugboltsdrivesize"),
                lugBoltsDriveType = lookup("lugboltsdrivetype"),
                lugBoltsSeatAngle = lookup("lugboltsseatangle"),
                lugBoltsSeatType = lookup("lugboltsseattype"),
                lugBoltsThreadLength = lookup("lugboltsthreadedlength"),
                lugBoltsThreadPitch = lookup("lugboltsthreadpitch"),
                wheelAccessoryLugNutType = lookup("wheelaccessorylugnuttype"),
                lugNutsFinish = lookup("lugnutsfinish"),
                lugNutsOuterDiameter = lookup("lugnutsouterdiameter"),
                lugNutsOverallLength = lookup("lugnutsoveralllength"),
                lugNutsBallDiameter = lookup("lugnutsballdiameter"),
                lugNutsDriveType = lookup("lugnutsdrivetype"),
                lugNutsDriveSize = lookup("lugnutsdrivesize"),
                lugNutsDuplexFlag = lookup("lugnutsduplexflag"),
                wheelAceessoryColor = lookup("wheelaccessorycolor"),
                wheelAccessToolsMaleEnd = lookup("wheelaccesstoolsmaleend"),
                wheelAccessToolsFemaleEnd = lookup("wheelaccesstoolsfemaleend"),
                wheelAccessToolsType = lookup("wheelaccesstoolstype"),
                wheelAccessToolsTotalHeightInches = lookup("wheelaccesstoolstotalheight"),
                wheelAccessToolsSteppedInside = lookup("wheelaccesstoolssteppedinside"),
                wheelAccessToolsSteppedOutside = lookup("wheelaccesstoolssteppedoutside"),
                wheelStudType = lookup("wheelstudtype"),
                wheelStudOverallLength = lookup("wheelstudoveralllength"),
                wheelStudHubThreadPitch = lookup("wheelstudhubthreadpitch"),
                wheelStudWheelThreadPitch = lookup("wheelstudwheelthreadpitch"),
                wheelStudSideThreadLength = lookup("wheelstudsidethreadlength"),
                wheelValveStemsValveType = lookup("wheelvalvestemsvalvetype"),
                wheelValveStemsMountType = lookup("wheelvalvestemsmounttype"),
                wheelValveStemsMountLocation = lookup("wheelvalvestemsmountlocation"),
                wheelValveStemsHoleDiameter = lookup("wheelvalvestemsholediameter"),
                wheelValveStemsStemAngle = lookup("wheelvalvestemsstemangle"),
                wheelValveStemsEffectiveLength = lookup("wheelvalvestemseffectivelength"),
                wheelValveStemsHighPressure = lookup("wheelvalvestemshighpressure"),
                wheelValveStemsMaterial = lookup("wheelvalvestemsmaterial"),
                tpmsType = lookup("tpmstype"),
                tpmsLugBore = lookup("tpmslugbore"),
                tpmsColor = lookup("tpmscolor"),
                tpmsKitColor = lookup("tpmskitcolor"),
                tpmsSellingUoM = lookup("tpmssellinguom"),
                tpmsUniversalSensor = lookup("tpmsuniversalsensor"),
                tpmsOESupplier = lookup("tpmsoesupplier"),
                tpmsVehicleOrigin = lookup("tpmsvehicleorigin"),
                tpmsMaterial = lookup("tpmsmaterial"),
                wheelWeightsTyp = lookup("wheelweightstyp"),
                wheelWeightsColor = lookup("wheelweightscolor"),
                wheelWeightsMaterial = lookup("wheelweightsmaterial"),
                tubesDiameter = lookup("tubesdiameter"),
                tubesDiameter2 = lookup("tubesdiameter2"),
                tubesDiameter3 = lookup("tubesdiameter3"),
                tubesValve = lookup("tubesvalve"),
                tireRepairTireType = lookup("tirerepairtiretype"),
                tireRepairDiameter = lookup("tirerepairdiameter"),
                tireRepairRimSize = lookup("tirerepairrimsize"),
                tireRepairColor = lookup("tirerepaircolor"),
                tireRepairPly = lookup("tirerepairply"),
                tireRepairRange = lookup("tirerepairrange"),
                tireRepairMaxRpm = lookup("tirerepairmaxrpm"),
                tireRepairShape = lookup("tirerepairshape"),
                tireRepairBiasRadialFlag = lookup("tirerepairbiasradialflag"),
                tireRepairBiasTireFlag = lookup("tirerepairbiastireflag"),
                tireRepairRadialTireFlag = lookup("tirerepairradialtireflag"),
                tireRepairArborHole = lookup("tirerepairarborhole"),
                tireRepairBladeLength = lookup("tirerepairbladelength"),
                tireRepairShaftSize = lookup("tirerepairshaftsize"),
                tireRepairSsgGrit = lookup("tirerepairssggrit"),
                tireRepairThreadSize = lookup("tirerepairthreadsize"),
                tireRepairSellingUom = lookup("tirerepairsellinguom"),
                tireRepairShelfLife = lookup("tirerepairshelflife"),
                toolsLength = lookup("toolslength"),
                toolsOutputSize = lookup("toolsoutputsize"),
                toolsDriveSize = lookup("toolsdrivesize"),
                toolsAirConsumption = lookup("toolsairconsumption"),
                toolsAirRequirements = lookup("toolsairrequirements"),
                toolsMaxTorq = lookup("toolsmaxtorq"),
                toolsMinHoseSize = lookup("toolsminhosesize"),
                toolsSeaTmetric = lookup("toolsseametric"),
                toolsModelNum = lookup("toolsmodelnum"),
                wheelAccessToolsOutsideDiameterinches = lookup("wheelaccesstoolsoutsidediameter"),
                wheelWeightsType = lookup("wheelweightstype")
            )
        }
        else {
            // Reached for a JSON array, primitive or null element; the message embeds the
            // element's JSON text, so a string input gives Not a JSON Object: "abc".
            throw IllegalStateException("Not a JSON Object: $json")
        }
    }
}
