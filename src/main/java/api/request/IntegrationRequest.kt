/*
 * Extends the base client info with a test-server flag and a list of integrations.
 */
package api.request

import json.pair.Integration

class IntegrationRequest (
    val baseRequest: ClientInfo,
    val sendToTestServer: Boolean,
    val integrations: List<Integration>
) : ClientInfo(baseRequest)
