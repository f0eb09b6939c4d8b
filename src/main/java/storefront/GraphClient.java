package storefront;

import org.json.JSONObject;

import calls.RealMutationCall;
import graphql.QueryNode;

/** The storefront's GraphQL client: each call sends its query text to the endpoint. */
public final class GraphClient {
    public final String endpoint;

    public GraphClient(String endpoint) {
        this.endpoint = endpoint;
    }

    public MutationCall mutate(Schema.MutationBuilder mutation) {
        return new RealMutationCall(endpoint, mutation.query.toString(), null);
    }

    public MutationCall queryGraph(QueryNode query, JSONObject variables) {
        return new RealMutationCall(endpoint, query.query.toString(), variables);
    }
}
