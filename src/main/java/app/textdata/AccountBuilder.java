/*
 * Builder for AccountMessage that starts from its shared default instance; the FutureResults
 * argument is never read.
 */
package app.textdata;

public final class AccountBuilder extends AbstractBuilder implements MessageView {
    // unused; always throws
    private AccountBuilder() {
        super(null);
        throw null;
    }

    AccountBuilder(FutureResults futureResults) {
        super(AccountMessage.DEFAULT_INSTANCE);
    }
}
