/*
 * Three fixed timeline states, used as the markers in feed header rows.
 */
package app.model2

sealed interface TimeLineMarker {

  object Unstarted : TimeLineMarker

  object InProgress : TimeLineMarker

  object Finished : TimeLineMarker
}
