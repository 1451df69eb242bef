package app.callback;

import com.elvolin.buyerapp.model.address.Data;

public interface MessageCallback {
    /**
     * AddressAdapter passes a row's address with the key "address" on a tap and "removeAddress" on
     * its remove icon.
     */
    void sendMsgWithData(String msg, Data data);

    void removeMessageWithData(String msg, Data data);
}
