/*
 * Single-method callback that receives a J4.b_2 result.
 */
package client;

public interface ResultCallback {
    void onResult(J4.b_2 result);
}
