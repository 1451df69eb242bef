package inject.hilt.android.support.builders;

import android.app.Activity;

/**
 * Builds the component of the activity given.
 */
public interface ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    Object build();
}
