/*
 * Holds the API host address and a connection timeout value.
 */
package com.torbelor.app.api

object ServerConstants {
    const val BaseURL = "https://api.service.example"
    const val HTTP_CONNECT_TIMEOUT = 1
}
