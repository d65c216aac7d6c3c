package json.pair

/**
 * One third-party integration sent with an integration request.
 */
class Integration
