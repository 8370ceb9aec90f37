/*
 * The outcome of a server call: OkResult with the answer's object, or FailResult with a status
 * and reason. ResponseParser.parse makes one from each HTTP answer.
 */
package app.wallet;

public abstract class ApiResult {
}
