/*
 * Shows quote comments in a RecyclerView through ListAdapter, which diffs submitted lists with
 * FilterOptionsCallback. Each row shows the author after the commentedby string, the comment text,
 * and the timestamp rewritten as month name, day and year.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CommentsCustomLayoutBinding
import com.syretor.atdmobileapp.models.myquotes.QuoteComment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CommentsAdapter: ListAdapter<QuoteComment,CommentsAdapter.ViewHolder>(FilterOptionsCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = getItem(position)
        holder.binding.apply {
            commentText.text = root.resources.getString(R.string.commentedby)+""+ option.commentedby
            val timestamp = option.timestamp
            // Turns the server timestamp into a readable date
            dateText.text = if (timestamp.isNullOrEmpty()) {
                "Invalid Date"
            } else {
                try {
                    // DateFormat.parse reads from the start of the text, so trailing text such as
                    // fractional seconds is ignored, while text not matching the pattern throws
                    // ParseException and shows "Invalid Date"; both formats use the default time
                    // zone, so the calendar day is kept.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                    val date = inputFormat.parse(timestamp) as Date
                    // Month is spelled out and the day loses its leading zero: month 03, day 05
                    // shows as March 5 followed by the year.
                    val outputFormat = SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH)
                    outputFormat.format(date)
                } catch (e: ParseException) {
                    "Invalid Date"
                }
            }
            nameText.text = option.comment

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CommentsCustomLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: CommentsCustomLayoutBinding): RecyclerView.ViewHolder(binding.root) {

    }

    class FilterOptionsCallback: DiffUtil.ItemCallback<QuoteComment>() {
        override fun areItemsTheSame(oldItem: QuoteComment, newItem: QuoteComment): Boolean {
            // Comments with equal text count as the same item even from different authors, so
            // DiffUtil may update such a row in place rather than insert one.
            return oldItem.comment.equals(newItem.comment)
        }

        override fun areContentsTheSame(oldItem: QuoteComment, newItem: QuoteComment): Boolean {
            return oldItem==newItem
        }

    }
}
