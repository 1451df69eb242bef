package app.ui.address;

import app.callback.ResultCallback;
import com.elvolin.buyerapp.model.address.MyAddressResponse;
import com.elvolin.buyerapp.model.deleteAddress.DeleteAddressResponse;

import androidx.lifecycle.MutableLiveData;

import support.outline.OutlineSupport;

public final class MyAddressRepository {
    // Repository singleton instance.
    public static MyAddressRepository instance;

    // MutableLiveData is observable
    // My addresses result.
    public MutableLiveData<MyAddressResponse> myAddressResult = OutlineSupport.newLiveData(null);
    // My addresses request.
    public retrofit2.Call<MyAddressResponse> myAddressCall;


    // DeleteAddressResponse Result.
    public MutableLiveData<DeleteAddressResponse> deleteAddressResult = OutlineSupport.newLiveData(null);
    // Delete address request.
    public retrofit2.Call<DeleteAddressResponse> deleteAddressCall;

    // Callback that is used to inform and
    // outside function that the API response
    // has been received.
    public ResultCallback callback;

    /**
     * The marker argument is ignored, and construction has no side effects.
     */
    public MyAddressRepository(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class MyAddressRepositoryCompanion {
        public MyAddressRepositoryCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    /**
     * Throws when no callback is set, so callback must be assigned before any list or delete
     * request completes.
     */
    public static final ResultCallback getCallback(MyAddressRepository repository) {
        ResultCallback result = repository.callback;
        if (result == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCallback");
            throw null;
        }

        return result;
    }

    /**
     * Created eagerly when the class loads; it holds no state.
     */
    public static final MyAddressRepositoryCompanion companion = new MyAddressRepositoryCompanion(null);
}
