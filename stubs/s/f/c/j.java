// Stands in for com.google.gson.Gson under its short name (the real class is final): a real Gson that
// also takes field names from @s.f.c.b0.b, as it would from @SerializedName. f = toJson.
package s.f.c;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import s.f.c.b0.b;

public final class j {
    public final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> {
                b name = field.getAnnotation(b.class);
                return name != null ? name.value() : field.getName();
            })
            .create();

    /** toJson */
    public String f(Object src) {
        return gson.toJson(src);
    }
}
