package app.action;

import androidx.preference.Preference;

/** Preference's SummaryProvider, under the name that app.shape.NavigationUtils implements. */
public interface SummaryProvider extends Preference.SummaryProvider<Preference> {
}
