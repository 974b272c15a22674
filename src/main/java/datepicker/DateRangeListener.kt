package datepicker

/** Receives the range picked in the date-range dialog, under the keys from_date_time and to_date_time. */
interface DateRangeListener {
    fun onRefreshListener(range: HashMap<String, Any>)
}
