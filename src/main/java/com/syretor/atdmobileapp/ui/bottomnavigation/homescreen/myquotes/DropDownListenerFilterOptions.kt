/*
 * Rebuilds the visible quotes list from scratch each time a filter selection arrives. It collects
 * the ticked names from the shared filterOptionsQuotes, turns the date key into inclusive bounds,
 * and keeps only the quotes from retailQuote that pass every active test. It then submits the
 * result to the fragment's adapter and total label and reports the filter count through
 * ShowFilterCountCallback. The source list itself is never modified, so applying a narrower or
 * wider filter works from the full set every time.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Applies the quotes filter sent by QuotesFilterFragment.applyFilters (LastModifiedKey "0" none,
 * "1" 24 hours, "2" 7 days, "3" 30 days, "4" the startDateSelected..endDateSelected range) together
 * with the statuses, creators and commenters ticked in the shared filter options to the loaded
 * quotes, and shows the result, its total and the number of filters in use.
 */
internal class DropDownListenerFilterOptions(private val fragment: ViewMyQuotesFragment) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // Throws ClassCastException if anything other than a map is passed.
        val selection = value as Map<*, *>
        val options = fragment.mainViewModel.filterOptionsQuotes
        // Dropping the catch-all entries means that ticking only "All Statuses" leaves this list
        // empty, which the filter treats as no restriction.
        val statuses = ticked(options.status) - "All Statuses"
        val creators = ticked(options.createdBy) - "All"
        val commenters = ticked(options.modifiedBy) - "All"
        // A missing or non-string key falls back to "0", which yields a null range and so applies
        // no date test.
        val key = selection["LastModifiedKey"] as? String ?: "0"
        val range = dateRange(key, selection["startDateSelected"] as? String, selection["endDateSelected"] as? String)

        // Each test passes when its list is empty. Statuses are compared ignoring case, while
        // creators and commenters must match exactly. One comment by a ticked commenter is enough
        // to keep a quote. While a date range is in force, a quote with no readable comment time
        // is dropped.
        val filtered = ArrayList(fragment.retailQuote.filter { quote ->
            (statuses.isEmpty() || statuses.any { it.equals(quote.quoteinfo.status, true) }) &&
                (creators.isEmpty() || creators.contains(quote.quoteinfo.createdbyuserid)) &&
                (commenters.isEmpty() || quote.quotecomments.any { commenters.contains(it.commentedby) }) &&
                (range == null || lastModified(quote)?.let { it >= range.first && it <= range.second } == true)
        })
        fragment.adapter.submitList(filtered)
        // This assumes the view still exists, because binding is null after onDestroyView.
        fragment.binding!!.n.text = fragment.getString(R.string.viewMyQuotes_totalQuotes, filtered.size.toString())

        // Each ticked name counts as one filter, and any date key other than "0" counts as one
        // more. For example, two statuses, one creator and key "2" give 4.
        val count = statuses.size + creators.size + commenters.size +
            (if (key != "0") 1 else 0)
        // Null is passed instead of "0" when no filter is in use.
        ShowFilterCountCallback(fragment).invoke(if (count > 0) count.toString() else null)
    }

    /**
     * Only items whose isSelected is exactly true and whose name is non-null are counted.
     */
    private fun ticked(items: List<FilterItem>?): List<String> =
        items.orEmpty().filter { it.isSelected == true }.mapNotNull { it.name }

    /**
     * The quote was last modified when its latest comment was made; null when no comment has a
     * readable time.
     */
    private fun lastModified(quote: Retailquote): Date? {
        // parse reads only the leading part that matches, so trailing text such as fractional
        // seconds is ignored. Times are read in the device's default zone.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        return quote.quotecomments.mapNotNull { comment ->
            comment.timestamp?.let {
                try {
                    format.parse(it)
                } catch (e: ParseException) {
                    // An unreadable timestamp is skipped rather than failing the whole filter.
                    null
                }
            }
        }.maxOrNull()
    }

    /**
     * Returns inclusive bounds, or null for key "0", an unknown key, or an unreadable custom
     * range.
     */
    private fun dateRange(key: String, start: String?, end: String?): Pair<Date, Date>? {
        val now = Calendar.getInstance()
        val from = Calendar.getInstance()
        // Keys "1" to "3" move the start back from the current moment. For example, "2" at 10:00
        // gives 10:00 seven days earlier up to now.
        when (key) {
            "1" -> from.add(Calendar.HOUR_OF_DAY, -24)
            "2" -> from.add(Calendar.DAY_OF_YEAR, -7)
            "3" -> from.add(Calendar.DAY_OF_YEAR, -30)
            "4" -> {
                // Expects the full month name, then the day and year, with the comma right after
                // the day.
                val format = SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH)
                return try {
                    // The return null inside the expression exits dateRange entirely when a date
                    // cannot be read.
                    val startDate = format.parse(start.orEmpty()) ?: return null
                    val endDay = Calendar.getInstance().apply {
                        time = format.parse(end.orEmpty()) ?: return null
                        add(Calendar.DAY_OF_YEAR, 1)
                    }
                    // The end is moved one day ahead and then one millisecond is taken off, so the
                    // whole end day is included. A start and end on the same day therefore cover
                    // that entire day.
                    Pair(startDate, Date(endDay.timeInMillis - 1))
                } catch (e: ParseException) {
                    null
                }
            }
            else -> return null
        }
        return Pair(from.time, now.time)
    }
}
