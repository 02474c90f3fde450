/*
 * Declares OnClickItem, an interface in this package with no members.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

interface OnClickItem
