/*
 * Writes the customerAddressDelete mutation into the builder's query text, with the address id and
 * customer token as quoted arguments, and selects the deleted address id and any customer user
 * errors.
 */
package com.belrito.base.service;

import graphql.GraphId;
import graphql.QueryNode;
import storefront.Schema;

/** The mutation that deletes a customer's address. */
public final class AddressDeleteMutation implements Schema.MutationDefinition {
    public final GraphId id;
    public final String accessToken;

    public AddressDeleteMutation(GraphId id, String accessToken) {
        this.id = id;
        this.accessToken = accessToken;
    }

    @Override
    public void writeCartGiftCardCodesUpdate(Schema.MutationBuilder mutation) {
        mutation.startField("customerAddressDelete");
        // Arguments go right after the field name, before the selection set appended below.
        mutation.query.append("(id:");
        QueryNode.appendQuoted(mutation.query, id.value);
        mutation.query.append(",customerAccessToken:");
        QueryNode.appendQuoted(mutation.query, accessToken);
        mutation.query.append("){deletedCustomerAddressId,customerUserErrors{code,field,message}}");
    }
}
