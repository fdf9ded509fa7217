/*
 * Visitable case whose ss ordinal picks its SignatureStatus: 0 NoSupport, 1 Unsigned, 2 Signed;
 * other values throw.
 */
package com.altatro.pdf;

class SignedCase extends Visitable {

    public final SignatureStatus signatureStatus;

    public SignedCase(boolean topVisibility, final int ss) {
        super(topVisibility);
        signatureStatus = SignatureStatus.values()[ss];
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitSignedCase(this);
    }

}
