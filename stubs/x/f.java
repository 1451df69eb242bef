// Stands in for okhttp3.Call under its short name; f.a is okhttp3.Call.Factory.
package x;

public interface f extends okhttp3.Call {
    interface a extends okhttp3.Call.Factory {
    }
}
