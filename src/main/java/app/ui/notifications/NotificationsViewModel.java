/*
 * Holds one LiveData string that is set to a fixed text when the view model is created.
 */
package app.ui.notifications;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NotificationsViewModel extends ViewModel {

    public MutableLiveData<String> mText = new MutableLiveData<>();

    public NotificationsViewModel() {
        mText.setValue("This is notifications fragment");
    }
}
