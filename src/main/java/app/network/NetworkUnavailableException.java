/*
 * Error for a request made while the network state reports unavailable.
 */
package app.network;

public class NetworkUnavailableException extends RuntimeException {

}
