/*
 * Collects settings for a SourcePolicy in a fixed order. One call to internalPolicy() or
 * external2() must come before any addRule and before build; a second such call fails. trusted
 * stays null until that choice is made.
 */
package app.inference.log;

public final class SourcePolicyBuilder {
  private Boolean trusted;
  private final RuleList trustedIps;

  private SourcePolicyBuilder() {
    trustedIps = new RuleList();
  }

  public final SourcePolicyBuilder addRule(ArgChecks ruleSet) {
    Checks.checkNotNull(trusted, "Must call internal() or external() before appending rules.");
    trustedIps.append(ruleSet);
    return this;
  }

  public final SourcePolicyBuilder external2() {
    Checks.checkState(trusted == null, "A SourcePolicy can only set internal() or external() once.");
    trusted = false;
    return this;
  }

  public final SourcePolicyBuilder internalPolicy() {
    Checks.checkState(trusted == null, "A SourcePolicy can only set internal() or external() once.");
    trusted = true;
    return this;
  }

  /**
   * Passes the appended rules as a list, with fixed false and null for the other two arguments.
   */
  public final SourcePolicy build() {
    Checks.checkNotNull(
        trusted, "Must call internal() or external() when building a SourcePolicy.");
    return new SourcePolicy(trusted, false, trustedIps.toList(), null);
  }

}
