/* Invented name of androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl (a pending Runnable). */
package app.activity;

public class Holder extends androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl {
}
