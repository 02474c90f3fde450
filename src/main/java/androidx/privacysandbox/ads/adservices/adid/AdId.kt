package androidx.privacysandbox.ads.adservices.adid

/**
 * Two AdIds are equal only when both the id string and the limit-ad-tracking flag match.
 */
class AdId {

    /** Returns the AdId. */
    val adId: String

    /** if ad tracking is limited or opted out. */
    val isLimitAdTrackingEnabled: Boolean

    /**
     * Constructs a new AdId.
     *
     * @param adId AdId as a String.
     * @param limitAdTrackingEnabled true if user has limited ad tracking.
     */
    constructor(adId: String, limitAdTrackingEnabled: Boolean) {
        this.adId = adId;
        isLimitAdTrackingEnabled = limitAdTrackingEnabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdId) return false

        return this.adId == other.adId &&
                (this.isLimitAdTrackingEnabled == other.isLimitAdTrackingEnabled)
    }

    /**
     * Hash combines the same two fields that equals compares, so equal AdIds always hash alike.
     */
    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + isLimitAdTrackingEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        // The full id is part of this string, so it appears wherever the object is logged.
        return "AdId: adId=$adId, isLimitAdTrackingEnabled=$isLimitAdTrackingEnabled"
    }
}
