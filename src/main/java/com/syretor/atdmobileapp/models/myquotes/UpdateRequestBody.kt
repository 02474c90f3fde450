package com.syretor.atdmobileapp.models.myquotes

/**
 * Updates a saved retail quote: its consumer info, an optional new comment and whether the
 * consumer is emailed. Built empty and filled in before sending.
 */
data class UpdateRequestBody(
    var locationnumber: String? = null,
    var quoteid: String? = null,
    var consumerinfo: Consumerinfo? = null,
    var quotecomment: String? = null,
    var sendemailtoconsumer: Boolean? = null
)
