package app.repository;

import com.elvolin.buyerapp.model.loginData.User;

import r.o.s_2;

import kotlin.jvm.internal.Intrinsics;

import z.e0;
import z.f;

public final class UserCallback implements f<User> {
    public final LoginRepository repository;

    public UserCallback(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void b(z.d<User> call, e0<User> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");

        // The user is posted only when response.a() passes and the body is non-null; otherwise the
        // old value remains. onSuccess is called either way.
        if(response.a()){
            //success
            User user = response.b;
            if(user!=null){
                ((s_2<User>) repository.userLiveData).j(user);
            }
        }

        repository.getCallback(repository).onSuccess();
    }

    @Override
    public void a(z.d<User> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");

        repository.userLiveData.j(null);
        repository.getCallback(repository).onError(t);
    }

}
