package app.repository;

import com.elvolin.buyerapp.model.loginData.User;


import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SignInCallback implements Callback<User> {

    public final LoginRepository repository;

    public SignInCallback(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");

        // Live data changes only for a body that passes response.isSuccessful() and is non-null;
        // otherwise the previous user stays. onSuccess still runs in every case.
        if(response.isSuccessful()){
            //success
            User user = response.body();
            if(user!=null){
                repository.userLiveData.setValue(user);
            }
        }

        LoginRepository.getCallback(repository).onSuccess();
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");

        repository.userLiveData.setValue(null);
        LoginRepository.getCallback(repository).onError(t);
    }

}
