/*
 * Builds the address book screen. It finds the continue button and progress bar, reads the stored
 * customer's access token from the default Realm, and attaches a new, empty address adapter to the
 * list.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.belrito.R;
import com.belrito.base.model.Customer;
import com.belrito.base.util.SessionUtils;

import io.realm.Realm;
import storefront.Schema;

/** The address book screen of the signed-in customer. */
public class CommonChooseAdressActivity extends BelritoBaseActivity {
    public Button continueButton;
    public ProgressBar progressBar;
    public String accessToken;
    public AddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        continueButton = findViewById(R.id.continueButton);
        progressBar = findViewById(R.id.progressBar);
        Customer customer = SessionUtils.findCustomer(Realm.getDefaultInstance());
        // accessToken is null when no customer is stored in Realm.
        accessToken = customer == null ? null : customer.getAccessToken();
        adapter = new AddressAdapter(this);
        ((ListView) findViewById(R.id.addressList)).setAdapter(adapter);
    }

    /** The customer's addresses. */
    public static class AddressAdapter extends ArrayAdapter<Schema.AddressNode> {
        /**
         * The adapter keeps its activity so that a result task given only the adapter, such as
         * AddressResultRunnable, can reach the screen's progress bar and continue button.
         */
        public final CommonChooseAdressActivity activity;

        public AddressAdapter(CommonChooseAdressActivity activity) {
            super(activity, android.R.layout.simple_list_item_1);
            this.activity = activity;
        }
    }
}
