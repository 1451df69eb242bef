package app.repository;

import com.elvolin.buyerapp.model.loginData.User;

import androidx.lifecycle.MutableLiveData;

import w.o.b.j;

import z.e0;
import z.f;

public final class UserCallback implements f<User> {
    public final LoginRepository repository;

    public UserCallback(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void b(z.d<User> call, e0<User> response) {
        j.f(call, "call");
        j.f(response, "response");

        // The user is posted only when response.a() passes and the body is non-null; otherwise the
        // old value remains. onSuccess is called either way.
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
