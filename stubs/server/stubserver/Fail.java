/*
 * Stand-in for the app's backend: a refusal of the replacement server, answered as {code,msg}.
 */
package stubserver;

/** A refusal with the code and msg the app shows (2 = not logged in). */
class Fail extends RuntimeException {
    final int code;

    Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
