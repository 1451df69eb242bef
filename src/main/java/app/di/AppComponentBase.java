/*
 * Abstract app component that joins the application injector, the activity-retained builder entry
 * point and the generated-component marker.
 */
package app.di;

import app.hilt.components.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponentBase implements AppInjector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

}
