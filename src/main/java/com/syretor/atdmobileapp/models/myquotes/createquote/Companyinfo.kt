package com.syretor.atdmobileapp.models.myquotes.createquote

/**
 * The company a quote is issued by. The app passes it along whole and reads none of its values,
 * so no field is declared.
 */
class Companyinfo {
}
