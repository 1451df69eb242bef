package app.repository;

import com.elvolin.buyerapp.model.loginData.User;

import r.o.s_2;

import kotlin.jvm.internal.Intrinsics;

import z.e0;
import z.f;

public final class SignInCallback implements f<User> {

    public final LoginRepository repository;

    public SignInCallback(LoginRepository repository) {
        this.repository = repository;
    }

    @Override
    public void b(z.d<User> call, e0<User> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");

        // Live data changes only for a body that passes response.a() and is non-null; otherwise
        // the previous user stays. onSuccess still runs in every case.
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
