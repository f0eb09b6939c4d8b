/*
 * Shows a progress bar and, in login, builds a customerAccessTokenCreate mutation by hand and
 * sends it through the application's GraphQL client. The answer replaces any stored customer
 * before it is passed on to LoginResultListener.
 */
package com.belrito.base.activity;

import android.os.Bundle;
import android.widget.ProgressBar;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.model.Customer;
import com.belrito.base.util.CommonFunctions;

import org.json.JSONObject;

import graphql.QueryNode;
import io.realm.Realm;
import storefront.Schema;

/** The sign-in screen. */
public class CommonLoginActivity extends BelritoBaseActivity {
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        progressBar = findViewById(R.id.progressBar);
    }

    /** Asks the storefront for a customer access token; the answer replaces the stored customer, signed in if it holds a token. */
    public void login(String email, String password) {
        runOnUiThread(new TaskRunnable(this, 0));
        Schema.MutationBuilder mutation = Schema.mutation(CommonFunctions.getQueryDirectives(), builder -> {
            builder.startField("customerAccessTokenCreate");
            builder.query.append("(input:{email:");
            // The email and password go through appendQuoted, while the rest of the field is
            // literal text. The result reads as input:{email:...,password:...}.
            QueryNode.appendQuoted(builder.query, email);
            builder.query.append(",password:");
            QueryNode.appendQuoted(builder.query, password);
            builder.query.append("}){customerAccessToken{accessToken,expiresAt},customerUserErrors{code,field,message}}");
        });
        BelritoApplication.instance.graphClient().mutate(mutation).enqueue((success, results) -> {
            // results[0] is cast to JSONObject, so the call must pass the data object first; a
            // null first element leads to a null token.
            JSONObject data = (JSONObject) results[0];
            JSONObject created = data == null ? null : data.optJSONObject("customerAccessTokenCreate");
            JSONObject token = created == null ? null : created.optJSONObject("customerAccessToken");
            // Every stored Customer is deleted before the token is checked, so a failed sign-in
            // leaves no customer stored.
            Realm.getDefaultInstance().delete(Customer.class);
            if (token != null) {
                Realm.getDefaultInstance().insert(new Customer(email, token.optString("accessToken")));
            }
            // The listener runs after the Realm change, with the same success flag and results.
            new LoginResultListener(this).onResult(success, results);
        });
    }
}
