/*
 * Dagger component that builds one object graph from ApplicationModule and injects it into the
 * listed providers, activities and dialog and screen fragments. Each inject method takes an
 * existing instance and fills its @Inject members from the graph. The @Singleton scope means
 * bindings marked @Singleton yield one shared object per component instance.
 */
package com.velvadex.runtrainer.module;

import com.velvadex.runtrainer.data.RunsContentProvider;
import com.velvadex.runtrainer.presentation.activity.CalendarSettingsActivity;
import com.velvadex.runtrainer.presentation.activity.DownloadTrackAppActivity;
import com.velvadex.runtrainer.presentation.activity.MainActivity;
import com.velvadex.runtrainer.presentation.activity.RunDetailActivity;
import com.velvadex.runtrainer.presentation.activity.RunTypeInfoActivity;
import com.velvadex.runtrainer.presentation.activity.SettingsActivity;
import com.velvadex.runtrainer.presentation.fragment.CalendarListDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.CalendarSettingsFragment;
import com.velvadex.runtrainer.presentation.fragment.DeleteEventsConfirmDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.NewPlanConfirmDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.RateAppDialogFragment;
import com.velvadex.runtrainer.presentation.fragment.SettingsFragment;
import com.velvadex.runtrainer.presentation.fragment.TrainingPlanFragment;
import com.velvadex.runtrainer.presentation.fragment.WelcomeFragment;
import com.velvadex.runtrainer.presentation.fragment.WizardFragment;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Dagger Component interface which specifies the injection destinations
 * for object graph injection
 **/
@Singleton
@Component(modules = {
        ApplicationModule.class
})
public interface AppComponent {
    // Dagger picks the overload by the argument's static type and injects only the members that
    // type declares, so a subclass passed here gets no injection for its own @Inject fields.
    void inject(RunsContentProvider runsContentProvider);
    void inject(CalendarSettingsActivity calendarSettingsActivity);
    void inject(DownloadTrackAppActivity downloadTrackAppActivity);
    void inject(MainActivity mainActivity);
    void inject(RunDetailActivity runDetailActivity);
    void inject(RunTypeInfoActivity runTypeInfoActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(CalendarListDialogFragment calendarListDialogFragment);
    void inject(CalendarSettingsFragment calendarSettingsFragment);
    void inject(DeleteEventsConfirmDialogFragment deleteEventsConfirmDialogFragment);
    void inject(NewPlanConfirmDialogFragment newPlanConfirmDialogFragment);
    void inject(RateAppDialogFragment rateAppDialogFragment);
    void inject(SettingsFragment settingsFragment);
    void inject(TrainingPlanFragment trainingPlanFragment);
    void inject(WelcomeFragment welcomeFragment);
    // A new screen or dialog type needs its own inject method here before its @Inject fields are
    // filled.
    void inject(WizardFragment wizardFragment);
}
