/*
 * Adds an extension on RecentKeywordSearchViewModel whose body runs no statements.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

fun RecentKeywordSearchViewModel.createCartRecordInFireStore() {


}
