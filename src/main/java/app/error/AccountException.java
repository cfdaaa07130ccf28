/*
 * Subtype of BaseException with no members, so callers can catch it separately.
 */
package app.error;

import exceptions.BaseException;

public class AccountException extends BaseException {
}
