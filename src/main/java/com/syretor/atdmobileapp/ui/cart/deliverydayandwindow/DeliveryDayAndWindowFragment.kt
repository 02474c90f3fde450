/*
 * Shows a full-screen calendar dialog for picking a delivery day or delivery window, limited to
 * the weekday names the server returns for the stored location number. onCreateView starts the
 * fetch on the fragment's view model. onViewCreated observes the result and, on success, observes
 * the activity-scoped calendar view type, rebuilding the calendar's range, enabled dates, date
 * listener and decorators each time that type changes. The enabledDates, selectedDates and
 * unselectedDates lists are handed to the decorators by reference, so their contents at render
 * time decide how each day looks. Results leave through dayClickHandler and windowClickHandler,
 * which this class invokes but never assigns, and the stored website brand picks the colours and
 * drawables.
 */
package com.syretor.atdmobileapp.ui.cart.deliverydayandwindow

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentDeliverydayandwindowBinding
import com.syretor.atdmobileapp.models.DeliveryDayRequest
import com.syretor.atdmobileapp.utils.CalendarViewType
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showError
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt field injection fills sharedPrefManager when the fragment attaches, so it is ready before
 * onCreateView reads the location number from it.
 */
@AndroidEntryPoint
class DeliveryDayAndWindowFragment : Hilt_DeliveryDayAndWindowFragment() {

    /**
     * Scoped to the activity, so its calendar view type is shared with whatever else uses the same
     * activity. It is assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! below relies on that
     * window, including the LiveData observers, which are tied to viewLifecycleOwner and stop when
     * the view is destroyed.
     */
    var binding: FragmentDeliverydayandwindowBinding? = null
    /**
     * Scoped to this fragment; its deliveryDays LiveData carries the Loading, Success or Error
     * state of the fetch started in onCreateView.
     */
    private val viewModel: DeliveryDayAndWindowViewModel by viewModels()
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    /**
     * Rebuilt from the weekday names on every view-type change. The same list object is held by
     * CustomDateDecorator, the decorators and the date-check listener, so they all see each clear
     * and refill.
     */
    val enabledDates = ArrayList<CalendarDay>()
    /**
     * Only read in this class: the white-text decorator matches any day in it, in both the day and
     * window views.
     */
    val selectedDates = ArrayList<CalendarDay>()
    /**
     * Only the first element is used, and only when the list is non-empty at rebuild time; it gets
     * the brand text colour.
     */
    val unselectedDates = ArrayList<CalendarDay>()

    /**
     * Invoked with true by onCancel. While this is null, a cancel does nothing beyond whatever
     * closes the dialog.
     */
    var dayClickHandler: ((Boolean) -> Unit)? = null
    /**
     * Receives the latest applied day as LocalDate text (ISO yyyy-MM-dd), or an empty string when
     * onApplyClick gets an empty list.
     */
    var windowClickHandler: ((String) -> Unit)? = null

    /** Cancel (the delivery button's second tap): the day handler gets true; no day is applied. */
    var onCancel: () -> Unit = { dayClickHandler?.invoke(true) }

    /** Apply: the last selected day goes to the window handler. */
    var onApplyClick: (ArrayList<CalendarDay>) -> Unit = { days ->
        windowClickHandler?.invoke(days.maxByOrNull { it.date.toEpochDay() }?.date?.toString() ?: "")
    }
    /**
     * Re-applied to the calendar on every rebuild. A null value leaves no day selected.
     */
    var selectedDay: CalendarDay? = null

    /**
     * The window tweaks come before inflation because requestFeature must run before the dialog's
     * content is set, and the base class sets that content from the view returned here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Touches outside the dialog do not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.white)

        val view = inflater.inflate(R.layout.fragment_deliverydayandwindow, container, false)

        binding = FragmentDeliverydayandwindowBinding.bind(view)

        // Obtained from the activity's provider rather than this fragment's, which is what lets
        // other screens share the calendar view type.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        // The fetch runs each time the view is created, so a recreated view fetches again. Its
        // result arrives through deliveryDays, which onViewCreated observes.
        val delivery = DeliveryDayRequest(sharedPrefManager.getLocationNumber().toString())
        viewModel.getDeliveryDays(delivery)

        return binding!!.root
    } // end of onCreateView

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the full-screen size applies to the dialog window that the
        // base class shows there.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.iconView.setOnClickListener(CallbackObserver(this, 0))

        // Every emission hides the progress bar first, and only Loading shows it again, so the bar
        // stays visible only while the latest state is Loading.
        viewModel.deliveryDays.observe(viewLifecycleOwner, Observer {
            binding!!.progressBar.hide()
            when (it) {
                is NetworkResult.Success -> {

                    // A list of weekday names; it is null when the response data or any nested
                    // level is missing.
                    val availableDays = it.data?.deliverydays?.deliveryday

                    // The calendar is built only once day names have arrived. LiveData replays the
                    // current type to a new observer, so if a type is already set the first build
                    // happens at once, and later type changes rebuild it.
                    mainViewModel.calendarViewType.observe(
                        viewLifecycleOwner,
                        Observer {

                            // Each run rebuilds the calendar from scratch for the current type.
                            binding!!.calendarView.removeDecorators()
                            // Cleared before the refill so names from an earlier run don't pile
                            // up. The cleared list is the same object that the removed decorators
                            // held.
                            enabledDates.clear()

                            when (it) {
                                CalendarViewType.DAY, CalendarViewType.FUTURE_DAY -> {
                                    // With no day names, only the decorator removal above takes
                                    // effect: the title is unchanged, no day is disabled and no
                                    // listener is set.
                                    if (!availableDays.isNullOrEmpty()) {

                                        binding!!.titleText.setText(R.string.select_delivery_day)

                                        val calendar = Calendar.getInstance()
                                        val year = calendar.get(Calendar.YEAR)
                                        // CalendarDay.from takes a 1-based month, while
                                        // Calendar.MONTH is 0-based.
                                        val month =
                                            calendar.get(Calendar.MONTH) + 1 // Add 1 because January is represented by 0

                                        val firstDayOfMonth = CalendarDay.from(year, month, 1)
                                        // getActualMaximum gives the real month length, for
                                        // example 28 in a non-leap February. The view is held to
                                        // the current month, so enabled dates that fall in the
                                        // next month lie outside it.
                                        val lastDayOfMonth = CalendarDay.from(year, month, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

                                        binding!!.calendarView.state().edit()
                                            .setMinimumDate(firstDayOfMonth)
                                            .setMaximumDate(lastDayOfMonth)
                                            .commit()

                                        val today = CalendarDay.today()

                                        // Calculate the selected days of the week
                                        calendar.set(today.year, today.month - 1, today.day)

                                        // Each name adds at most one date: the first day on or
                                        // after the search position with that weekday.
                                        availableDays.forEach { day ->
                                            val dayOfWeek = when (day) {
                                                "Sunday" -> Calendar.SUNDAY
                                                "Monday" -> Calendar.MONDAY
                                                "Tuesday" -> Calendar.TUESDAY
                                                "Wednesday" -> Calendar.WEDNESDAY
                                                "Thursday" -> Calendar.THURSDAY
                                                "Friday" -> Calendar.FRIDAY
                                                "Saturday" -> Calendar.SATURDAY
                                                else -> -1
                                            }

                                            // Names must match one of the seven English literals
                                            // exactly, case included. Any other spelling maps to
                                            // -1 and adds nothing.
                                            if (dayOfWeek != -1) {
                                                // Move the calendar to the selected day of the week
                                                while (calendar.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
                                                    // Adding to DAY_OF_WEEK moves forward one day and
                                                    // rolls over month and year. The calendar is never
                                                    // reset between names, so each search starts where
                                                    // the previous one stopped. Starting on a Wednesday,
                                                    // ["Friday", "Monday"] gives +2 and +5 days, while
                                                    // ["Monday", "Friday"] gives +5 and +9. A repeated
                                                    // name, or a name equal to the current position's
                                                    // weekday, adds that same date again.
                                                    calendar.add(Calendar.DAY_OF_WEEK, 1)
                                                }

                                                // Add the day to the enabledDates list
                                                enabledDates.add(
                                                    CalendarDay.from(
                                                        calendar.get(
                                                            Calendar.YEAR
                                                        ),
                                                        calendar.get(
                                                            Calendar.MONTH
                                                        ) + 1,
                                                        calendar.get(
                                                            Calendar.DAY_OF_MONTH
                                                        )
                                                    )
                                                )
                                            }
                                        }

                                        // Restores the stored pick after the state edit above; if
                                        // selectedDay is null, the calendar shows no selection.
                                        binding!!.calendarView.setSelectedDate(selectedDay)

                                        // The drawable is loaded once per rebuild and shared by
                                        // every day the anonymous decorator matches.
                                        val futureDateBackground =
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.circle_background
                                            )
                                        binding!!.calendarView.addDecorator(object : DayViewDecorator {
                                            override fun decorate(view: DayViewFacade) {
                                                futureDateBackground?.let { drawable ->
                                                    view.setBackgroundDrawable(drawable)
                                                }
                                            }

                                            // Decorates only today
                                            override fun shouldDecorate(day: CalendarDay): Boolean {
                                                // A fresh Calendar is built on each call, and only
                                                // era, year and day of year are compared. Time of
                                                // day is ignored, and a dialog left open past
                                                // midnight marks the new day whenever decorators are
                                                // re-evaluated.
                                                val todayCal = Calendar.getInstance()
                                                val dayCal = Calendar.getInstance().apply {
                                                    set(
                                                        day.date.year,
                                                        day.date.monthValue - 1,
                                                        day.date.dayOfMonth
                                                    )
                                                }
                                                return dayCal.get(Calendar.ERA) == todayCal.get(Calendar.ERA) &&
                                                    dayCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &&
                                                    dayCal.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR)
                                            }
                                        })

                                        // Disables every day that is not in enabledDates. If no
                                        // name matched a weekday, the list is empty and every day
                                        // in the month is disabled.
                                        binding!!.calendarView.addDecorator(
                                            CustomDateDecorator(
                                                enabledDates
                                            )
                                        )

                                        // Clears the selection whenever a non-enabled date is
                                        // picked. The widget keeps only one date listener, so the
                                        // FUTURE_DAY line below replaces this check with the
                                        // shared listener.
                                        binding!!.calendarView.setOnDateChangedListener(
                                            OnDateSelectedListener { widget, date, isSelected ->
                                                if (date !in enabledDates) {
                                                    // Disable the date selection
                                                    widget.setSelectedDate(null)
                                                }
                                            })
                                        // A future day is picked through the shared date listener (single day).
                                        if (it == CalendarViewType.FUTURE_DAY) binding!!.calendarView.setOnDateChangedListener(DeliveryDayAndWindowDateListener(this@DeliveryDayAndWindowFragment, 0))

                                        // Although the parameter is named selectedDates, this gets
                                        // enabledDates, so each enabled day receives the brand
                                        // outline. Only the day view adds it.
                                        val customDecorator = CustomSelectedBackgroundDecorator(
                                            requireContext(),
                                            sharedPrefManager,
                                            enabledDates
                                        )
                                        binding!!.calendarView.addDecorator(customDecorator)

                                        val enabledDateDecorator =
                                            EnabledDateDecorator(
                                                requireContext(),
                                                sharedPrefManager,
                                                enabledDates
                                            )
                                        // Gives enabled days the brand text colour; for a brand
                                        // other than the two known ones, no span is added.
                                        binding!!.calendarView.addDecorator(enabledDateDecorator)

                                        val selectedDateDecorator =
                                            SelectedDateDecorator(
                                                requireContext(),
                                                selectedDates
                                            )
                                        // Paints days in selectedDates with white text.
                                        binding!!.calendarView.addDecorator(selectedDateDecorator)

                                        // Added only while the list has an entry, and only its
                                        // first element is decorated.
                                        if (unselectedDates.isNotEmpty()) {
                                            val unselectedDateDecorator =
                                                UnselectedDateDecorator(
                                                    requireContext(),
                                                    unselectedDates.first(),
                                                    sharedPrefManager
                                                )
                                            binding!!.calendarView.addDecorator(unselectedDateDecorator)
                                        }
                                    }

                                }

                                // Mirrors the day branch with four differences: the window title,
                                // no outline decorator on enabled days, the shared listener in
                                // mode 1 for FUTURE_WINDOW, and the same weekday walk. Edits to
                                // the shared steps need to be made in both branches.
                                CalendarViewType.WINDOW, CalendarViewType.FUTURE_WINDOW -> {

                                    if (!availableDays.isNullOrEmpty()) {

                                        // Swapping the title is the only visible sign of the
                                        // window view apart from the missing outline.
                                        binding!!.titleText.setText(R.string.title_select_a_delivery_window)

                                        val calendar = Calendar.getInstance()
                                        val year = calendar.get(Calendar.YEAR)
                                        val month =
                                            calendar.get(Calendar.MONTH) + 1 // Add 1 because January is represented by 0

                                        val firstDayOfMonth = CalendarDay.from(year, month, 1)
                                        val lastDayOfMonth = CalendarDay.from(year, month, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

                                        binding!!.calendarView.state().edit()
                                            .setMinimumDate(firstDayOfMonth)
                                            .setMaximumDate(lastDayOfMonth)
                                            .commit()

                                        val today = CalendarDay.today()

                                        // Calculate the selected days of the week
                                        calendar.set(today.year, today.month - 1, today.day)

                                        availableDays.forEach { day ->
                                            val dayOfWeek = when (day) {
                                                "Sunday" -> Calendar.SUNDAY
                                                "Monday" -> Calendar.MONDAY
                                                "Tuesday" -> Calendar.TUESDAY
                                                "Wednesday" -> Calendar.WEDNESDAY
                                                "Thursday" -> Calendar.THURSDAY
                                                "Friday" -> Calendar.FRIDAY
                                                "Saturday" -> Calendar.SATURDAY
                                                else -> -1
                                            }

                                            if (dayOfWeek != -1) {
                                                // Move the calendar to the selected day of the week
                                                while (calendar.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
                                                    calendar.add(Calendar.DAY_OF_WEEK, 1)
                                                }

                                                // Add the day to the enabledDates list
                                                enabledDates.add(
                                                    CalendarDay.from(
                                                        calendar.get(
                                                            Calendar.YEAR
                                                        ),
                                                        calendar.get(
                                                            Calendar.MONTH
                                                        ) + 1,
                                                        calendar.get(
                                                            Calendar.DAY_OF_MONTH
                                                        )
                                                    )
                                                )
                                            }
                                        }

                                        binding!!.calendarView.setSelectedDate(selectedDay)

                                        val futureDateBackground =
                                            ContextCompat.getDrawable(
                                                requireContext(),
                                                R.drawable.circle_background
                                            )
                                        binding!!.calendarView.addDecorator(object : DayViewDecorator {
                                            override fun decorate(view: DayViewFacade) {
                                                futureDateBackground?.let { drawable ->
                                                    view.setBackgroundDrawable(drawable)
                                                }
                                            }

                                            // Decorates only today
                                            override fun shouldDecorate(day: CalendarDay): Boolean {
                                                val todayCal = Calendar.getInstance()
                                                val dayCal = Calendar.getInstance().apply {
                                                    set(
                                                        day.date.year,
                                                        day.date.monthValue - 1,
                                                        day.date.dayOfMonth
                                                    )
                                                }
                                                return dayCal.get(Calendar.ERA) == todayCal.get(Calendar.ERA) &&
                                                    dayCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR) &&
                                                    dayCal.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR)
                                            }
                                        })

                                        binding!!.calendarView.addDecorator(
                                            CustomDateDecorator(
                                                enabledDates
                                            )
                                        )

                                        // As in the day view, this check listener stays in place
                                        // for WINDOW and is replaced for FUTURE_WINDOW on the
                                        // following line.
                                        binding!!.calendarView.setOnDateChangedListener(
                                            OnDateSelectedListener { widget, date, isSelected ->
                                                if (date !in enabledDates) {
                                                    // Disable the date selection
                                                    widget.setSelectedDate(null)
                                                }
                                            })
                                        // A future window is picked through the shared date listener (three days).
                                        if (it == CalendarViewType.FUTURE_WINDOW) binding!!.calendarView.setOnDateChangedListener(DeliveryDayAndWindowDateListener(this@DeliveryDayAndWindowFragment, 1))

                                        val enabledDateDecorator =
                                            EnabledDateDecorator(
                                                requireContext(),
                                                sharedPrefManager,
                                                enabledDates
                                            )
                                        // Brand-coloured text for the enabled window days; unknown
                                        // brands get no colour.
                                        binding!!.calendarView.addDecorator(enabledDateDecorator)

                                        val selectedDateDecorator =
                                            SelectedDateDecorator(
                                                requireContext(),
                                                selectedDates
                                            )
                                        binding!!.calendarView.addDecorator(selectedDateDecorator)

                                        // Same single-entry rule as the day view: only the first
                                        // unselected date is marked.
                                        if (unselectedDates.isNotEmpty()) {
                                            val unselectedDateDecorator =
                                                UnselectedDateDecorator(
                                                    requireContext(),
                                                    unselectedDates.first(),
                                                    sharedPrefManager
                                                )
                                            binding!!.calendarView.addDecorator(unselectedDateDecorator)
                                        }
                                    }
                                }// end of WINDOW CASE
                            }
                        })

                }
                is NetworkResult.Error -> {
                    // The progress bar was already hidden above; on error, no calendar observer is
                    // registered, so the calendar is not built.
                    showError(it.message)
                }
                is NetworkResult.Loading -> {
                    // Re-shows the bar that the first line of the observer hid.
                    binding!!.progressBar.show()
                }
            }
        })

        // Apply: the selected days go to the window handler (an unset one is skipped) and the dialog closes.
        binding!!.dayTitle.setOnClickListener(CallbackObserver(this, 2))

        binding!!.deliveryButton.setOnClickListener() {

            // The button label doubles as state: the first tap relabels it "Cancel" and switches
            // to WINDOW, and the next tap is the cancel: it reports true to the day handler and
            // closes, applying no day. The check is on this exact text, so a label that already
            // reads "Cancel" skips the WINDOW step.
            if (binding!!.deliveryButton.text.toString() == "Cancel") {
                // Builds a new mode-1 callback on each cancel tap and runs it directly with the
                // tapped view.
                CallbackObserver(this, 1).onClick(it)
            } else {
                binding!!.deliveryButton.text = "Cancel"
                // Sets WINDOW rather than FUTURE_WINDOW, so if the observer above rebuilds from
                // this value, it keeps the enabled-date check listener instead of installing the
                // shared one.
                mainViewModel.setCalendarViewType(CalendarViewType.WINDOW)
            }

        }

        // Styling depends on the exact stored website value; any value other than the two below
        // leaves the layout's default colours and drawables.
        val brand = sharedPrefManager.getWebsite()

        // The icon tint and the apply title share the brand colour, and the button gets a brand
        // outline background with white text.
        if (brand == "tirepros") {

            val colorId = ContextCompat.getColor(binding!!.root.context,
                R.color.tirepros_primary)

            val tintList = ColorStateList.valueOf(colorId)

            binding!!.iconView.imageTintList = tintList

            binding!!.dayTitle.setTextColor(colorId)

            val drawable = resources.getDrawable(R.drawable.btn_bg_tirepros_outline)
            binding!!.deliveryButton.setBackgroundDrawable(drawable)

            val colorId2 = resources.getColor(R.color.white)
            binding!!.deliveryButton.setTextColor(colorId2)

        } else if (brand == "atdonline") {

            val colorId = ContextCompat.getColor(binding!!.root.context,
                R.color.atd_primary)

            val tintList = ColorStateList.valueOf(colorId)

            binding!!.iconView.imageTintList = tintList

            binding!!.dayTitle.setTextColor(colorId)

            val drawable = resources.getDrawable(R.drawable.btn_bg_atd_outline)
            binding!!.deliveryButton.setBackgroundDrawable(drawable)

            val colorId2 = resources.getColor(R.color.white)
            binding!!.deliveryButton.setTextColor(colorId2)
        }

    } // end of onViewCreated


    /**
     * Marks the one day equal to previousDay. Equality is on the calendar date, so a matching day
     * in any view gets the brand text colour.
     */
    private class UnselectedDateDecorator(
        private val context: Context,
        private val previousDay: CalendarDay,
        private val sharedPrefManager: SharedPrefManager
    ) :
        DayViewDecorator {

        override fun shouldDecorate(day: CalendarDay): Boolean {
            // Only a day equal to previousDay matches, so each instance decorates at most one day.
            return previousDay == day
        }

        override fun decorate(view: DayViewFacade) {

            // The brand is read on every decorate call. For an unknown brand the day still
            // matches, but no span is added.
            val brand = sharedPrefManager.getWebsite()

            if (brand == "tirepros") {

                val colorId =
                    ContextCompat.getColor(context, R.color.tirepros_primary)

                view.addSpan(ForegroundColorSpan(colorId))

            } else if (brand == "atdonline") {

                val colorId =
                    ContextCompat.getColor(context, R.color.atd_primary)

                view.addSpan(ForegroundColorSpan(colorId))
            }

        }
    }

    /**
     * Adds white text to each day in the list. The list is held by reference, so changes to it
     * show when decorators are next re-evaluated.
     */
    private class SelectedDateDecorator(
        private val context: Context,
        private val selectedDays: ArrayList<CalendarDay>
    ) :
        DayViewDecorator {

        override fun shouldDecorate(day: CalendarDay): Boolean {
            return selectedDays.contains(day)
        }

        override fun decorate(view: DayViewFacade) {
            view.addSpan(ForegroundColorSpan(Color.WHITE))
        }
    }

    /**
     * Colours the text of each day in the list with the brand colour; the list is held by
     * reference, like enabledDates in the fragment.
     */
    private class EnabledDateDecorator(
        private val context: Context,
        private val sharedPrefManager: SharedPrefManager,
        private val enabledDates: ArrayList<CalendarDay>
    ) :
        DayViewDecorator {

        override fun shouldDecorate(day: CalendarDay): Boolean {
            return enabledDates.contains(day)
        }

        override fun decorate(view: DayViewFacade) {

            // The brand is read on every decorate call, so a change in stored preferences shows at
            // the next re-evaluation.
            val brand = sharedPrefManager.getWebsite()

            if (brand == "tirepros") {

                val colorId =
                    ContextCompat.getColor(context, R.color.tirepros_primary)

                view.addSpan(ForegroundColorSpan(colorId))

            } else if (brand == "atdonline") {

                val colorId =
                    ContextCompat.getColor(context, R.color.atd_primary)

                view.addSpan(ForegroundColorSpan(colorId))
            }
        }
    }


    /**
     * Disables every day not in the list. Disabled days cannot be selected in the widget, which
     * narrows the choice to the weekday dates built above.
     */
    private class CustomDateDecorator(private val enabledDates: ArrayList<CalendarDay>) :
        DayViewDecorator {

        override fun shouldDecorate(day: CalendarDay): Boolean {
            // Enable only specific dates
            return !(enabledDates.contains(day))
        }

        override fun decorate(view: DayViewFacade) {
            view.setDaysDisabled(true)
        }
    }

    /**
     * Puts a brand-specific outline circle behind each day in the list. The drawables are loaded
     * once, when the decorator is built.
     */
    private class CustomSelectedBackgroundDecorator(
        context: Context,
        private val sharedPrefManager: SharedPrefManager,
        private val selectedDates: ArrayList<CalendarDay>
    ) :
        DayViewDecorator {
        /**
         * Either drawable may be null if the resource can't be loaded. decorate then skips the
         * background, and the day keeps its default background.
         */
        private val onlineDrawable = ContextCompat.getDrawable(context, R.drawable.circle_outline)
        private val tireProsDrawable = ContextCompat.getDrawable(context, R.drawable.circle_outline_tirepros)

        override fun shouldDecorate(day: CalendarDay): Boolean {
            return selectedDates.contains(day)
        }

        override fun decorate(view: DayViewFacade) {

            // Only the two known brand values set a background; any other value leaves the day
            // undecorated even though shouldDecorate matched it.
            when (sharedPrefManager.getWebsite()) {
                "tirepros" -> {
                    tireProsDrawable?.let {
                        view.setBackgroundDrawable(it)
                    }
                }
                "atdonline" -> {
                    onlineDrawable?.let {
                        view.setBackgroundDrawable(it)
                    }
                }
            } // end of WHEN
        } // end of decorate()
    } // end of class

    /**
     * Uses the same matching as the day-view outline decorator but with the alternate outline
     * drawables. It is public, so code outside this class can build it.
     */
    class CustomSelectedBackgroundDecoratorForWindow(
        context: Context,
        private val sharedPrefManager: SharedPrefManager,
        private val selectedDates: ArrayList<CalendarDay>
    ) :
        DayViewDecorator {
        private val onlineWindowDrawable = ContextCompat.getDrawable(context, R.drawable.circle_outline_2)
        private val tireProsWindowDrawable = ContextCompat.getDrawable(context, R.drawable.circle_outline_tirepros_2)

        override fun shouldDecorate(day: CalendarDay): Boolean {
            return selectedDates.contains(day)
        }

        /**
         * The brand is checked per call, and a null drawable or an unknown brand leaves the
         * background unchanged.
         */
        override fun decorate(view: DayViewFacade) {
            when (sharedPrefManager.getWebsite()) {
                "tirepros" -> {
                    tireProsWindowDrawable?.let {
                        view.setBackgroundDrawable(it)
                    }
                }
                "atdonline" -> {
                    onlineWindowDrawable?.let {
                        view.setBackgroundDrawable(it)
                    }
                }
            } // end of WHEN
        } // end of decorate()
    } // end of class

    companion object
}
