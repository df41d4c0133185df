package app.stats.chart

/** The totals over every day with records. */
class DaySummary {
    var drinkDays = 0
    var goalReachedDays = 0
    var totalIntake = 0f
    var drinkCount = 0
}
