/*
 * Every instance exposes the same shared Logger object through logger.
 */
package json.pair

import logging.Logger

/**
 * One started SDK instance, as its stores and repositories see it: they log through [logger].
 */
class SdkInstance {
    val logger = Logger
}
