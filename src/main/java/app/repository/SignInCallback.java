package app.repository;

import com.elvolin.buyerapp.model.loginData.User;

import androidx.lifecycle.MutableLiveData;

import w.o.b.j;

import z.e0;
import z.f;

public final class SignInCallback implements f<User> {

    public final LoginRepository repository;

    public SignInCallback(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void b(z.d<User> call, e0<User> response) {
        j.f(call, "call");
        j.f(response, "response");

        // Live data changes only for a body that passes response.a() and is non-null; otherwise
        // the previous user stays. onSuccess still runs in every case.
        if(response.a()){
            //success
            User user = response.b;
            if(user!=null){
                ((MutableLiveData<User>) repository.userLiveData).setValue(user);
            }
        }

        repository.getCallback(repository).onSuccess();
    }

    @Override
    public void a(z.d<User> call, Throwable t) {
        j.f(call, "call");
        j.f(t, "t");

        repository.userLiveData.setValue(null);
        repository.getCallback(repository).onError(t);
    }

}
