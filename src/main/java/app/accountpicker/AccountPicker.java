/*
 * Builds explicit intents that open the account chooser in the com.google.android.gms package.
 * Callers either pass every setting to the deprecated legacy method, or fill a PickerOptions
 * through its Builder, call build, and pass the result to createChooseAccountIntent, which copies
 * each option into a named extra. PickerOptions is read and written only through its static
 * package-level accessors, so the Builder and the intent factory share its state. The chip style,
 * consent, hosted-domain, theme, client-package and clickability options are pinned to their
 * defaults when options are built and when they are read.
 */
package app.accountpicker;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.List;

import app.annotation.ReturnsRetained;
import app.internal.Preconditions2;
import app.meta.NonNull;
import app.meta.Nullable2;

public final class AccountPicker {
    /**
     * The private constructor keeps this a holder of static factories only.
     */
    private AccountPicker() {
    }

    /**
     * Copies each argument into its extra without checks or conversion, so a null argument becomes
     * a null extra. The theme extras are fixed at 0, setGmsCoreAccount at false and
     * hostedDomainFilter at null. For example, alwaysPromptForAccount true with a null account
     * gives an intent whose selectedAccount extra is null and whose alwaysPromptForAccount extra
     * is true.
     */
    @Deprecated
    @ResultIgnorabilityUnspecified
    @NonNull
    public static Intent createLegacyChooseAccountIntent(@Nullable2 Account account, @Nullable2 ArrayList<Account> allowableAccounts, @Nullable2 String[] allowableAccountTypes, boolean alwaysPromptForAccount, @Nullable2 String descriptionOverrideText, @Nullable2 String authTokenType, @Nullable2 String[] addAccountRequiredFeatures, @Nullable2 Bundle addAccountOptions) {
        Intent intent = new Intent();
        // The hosted-domain filter sent below is always null, so the chip-style requirement holds
        // and the check passes.
        Preconditions2.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        // Setting both the action and the package makes the intent explicit, so only that package
        // can resolve it.
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", allowableAccounts);
        intent.putExtra("allowableAccountTypes", allowableAccountTypes);
        intent.putExtra("addAccountOptions", addAccountOptions);
        intent.putExtra("selectedAccount", account);
        intent.putExtra("alwaysPromptForAccount", alwaysPromptForAccount);
        intent.putExtra("descriptionTextOverride", descriptionOverrideText);
        intent.putExtra("authTokenType", authTokenType);
        intent.putExtra("addAccountRequiredFeatures", addAccountRequiredFeatures);
        intent.putExtra("setGmsCoreAccount", false);
        intent.putExtra("overrideTheme", 0);
        intent.putExtra("overrideCustomTheme", 0);
        // The cast picks the putExtra(String, String) overload; a bare null would match several
        // overloads and not compile.
        intent.putExtra("hostedDomainFilter", (String) null);
        return intent;
    }

    @NonNull
    public static Intent createChooseAccountIntent(@NonNull PickerOptions pickerOptions) {
        Intent intent = new Intent();
        // The first-party options are fixed, so the checks always pass and the options bundle stays empty.
        PickerOptions.getConsent(pickerOptions);
        PickerOptions.getHostedDomainFilter(pickerOptions);
        Preconditions2.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        PickerOptions.getChipStyle(pickerOptions);
        Preconditions2.checkArgument(true, "Consent is only valid for account chip styled account picker");
        PickerOptions.getSelectedAccountIsNotClickable(pickerOptions);
        Preconditions2.checkArgument(true, "Making the selected account non-clickable is only supported for the THEME_DAY_NIGHT_GOOGLE_MATERIAL2, THEME_LIGHT_GOOGLE_MATERIAL3, THEME_DARK_GOOGLE_MATERIAL3 or THEME_DAY_NIGHT_GOOGLE_MATERIAL3 themes");
        PickerOptions.getConsent(pickerOptions);
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        // The list goes in through the Serializable overload, because ArrayList has no overload of
        // its own; a null list stays a null extra.
        intent.putExtra("allowableAccounts", PickerOptions.getAllowableAccounts(pickerOptions));
        // Account types are added only when set, and are turned into a String[] to match the array
        // type the legacy method sends under this key. For example, a list of "a" and "b" becomes
        // a String[] of length 2, and a null list leaves the key absent.
        if (PickerOptions.getAllowableAccountTypes(pickerOptions) != null) {
            intent.putExtra("allowableAccountTypes", (String[]) PickerOptions.getAllowableAccountTypes(pickerOptions).toArray(new String[0]));
        }
        intent.putExtra("addAccountOptions", PickerOptions.getAddAccountOptions(pickerOptions));
        intent.putExtra("selectedAccount", PickerOptions.getSelectedAccount(pickerOptions));
        // Always written, so the extra is present as false rather than missing.
        intent.putExtra("selectedAccountIsNotClickable", PickerOptions.getSelectedAccountIsNotClickable(pickerOptions));
        intent.putExtra("alwaysPromptForAccount", PickerOptions.getAlwaysPromptForAccount(pickerOptions));
        intent.putExtra("descriptionTextOverride", PickerOptions.getDescriptionTextOverride(pickerOptions));
        intent.putExtra("setGmsCoreAccount", PickerOptions.getGmsCoreAccount(pickerOptions));
        intent.putExtra("realClientPackage", PickerOptions.getRealClientPackage(pickerOptions));
        intent.putExtra("overrideTheme", PickerOptions.getOverrideTheme(pickerOptions));
        PickerOptions.getConsent(pickerOptions);
        // Fixed at 0, the same value the legacy method sends.
        intent.putExtra("overrideCustomTheme", 0);
        intent.putExtra("hostedDomainFilter", PickerOptions.getHostedDomainFilter(pickerOptions));
        Bundle bundle = new Bundle();
        PickerOptions.getConsent(pickerOptions);
        PickerOptions.getChipStyle(pickerOptions);
        PickerOptions.getShowAddAccount(pickerOptions);
        PickerOptions.getNonClickableSelection(pickerOptions);
        // When the bundle is empty the key is left out, so a receiver finds no
        // first_party_options_bundle entry rather than an empty bundle.
        if (!bundle.isEmpty()) {
            intent.putExtra("first_party_options_bundle", bundle);
        }
        return intent;
    }

    /**
     * Carries the picker settings between Builder.build and createChooseAccountIntent. Its
     * accessors are static, package-level and take the instance as their first argument, so code
     * outside this package can build options but cannot read them.
     */
    public static class PickerOptions {

        @Nullable2
        private ArrayList allowableAccounts;

        @Nullable2
        private ArrayList<String> allowableAccountTypes;

        @Nullable2
        private String hostedDomainFilter;

        @Nullable2
        private Account account;

        @Nullable2
        private Bundle bundle;

        private int overrideTheme;

        @Nullable2
        private String descriptionTextOverride;

        @Nullable2
        private String realClientPackage;

        @Nullable2
        private ChipStyle chipStyle;

        /**
         * Of these flags, only alwaysPromptForAccount takes a caller's value; build sets every
         * other one to false.
         */
        private boolean alwaysPromptForAccount;
        private boolean consent;
        private boolean gmsCoreAccount;
        private boolean selectedAccountIsNotClickable;
        private boolean nonClickableSelection;
        private boolean showAddAccount;

        // The fixed options are read but always report their defaults.
        static String getHostedDomainFilter(PickerOptions pickerOptions) {
            String hostedDomainFilter = pickerOptions.hostedDomainFilter;
            return null;
        }

        static boolean getNonClickableSelection(PickerOptions pickerOptions) {
            boolean nonClickableSelection = pickerOptions.nonClickableSelection;
            return false;
        }

        static boolean getSelectedAccountIsNotClickable(PickerOptions pickerOptions) {
            boolean selectedAccountIsNotClickable = pickerOptions.selectedAccountIsNotClickable;
            return false;
        }

        static boolean getGmsCoreAccount(PickerOptions pickerOptions) {
            boolean gmsCoreAccount = pickerOptions.gmsCoreAccount;
            return false;
        }

        static boolean getConsent(PickerOptions pickerOptions) {
            boolean consent = pickerOptions.consent;
            return false;
        }

        /**
         * Returns the stored account as is, null when none was chosen.
         */
        static Account getSelectedAccount(PickerOptions pickerOptions) {
            return pickerOptions.account;
        }

        static int getOverrideTheme(PickerOptions pickerOptions) {
            int overrideTheme = pickerOptions.overrideTheme;
            return 0;
        }

        static Bundle getAddAccountOptions(PickerOptions pickerOptions) {
            return pickerOptions.bundle;
        }

        static ChipStyle getChipStyle(PickerOptions pickerOptions) {
            ChipStyle chipStyle = pickerOptions.chipStyle;
            return null;
        }

        static String getRealClientPackage(PickerOptions pickerOptions) {
            String realClientPackage = pickerOptions.realClientPackage;
            return null;
        }

        static String getDescriptionTextOverride(PickerOptions pickerOptions) {
            return pickerOptions.descriptionTextOverride;
        }

        /**
         * Returns the stored list itself, not a copy; the intent factory converts it to an array.
         */
        static ArrayList getAllowableAccountTypes(PickerOptions pickerOptions) {
            return pickerOptions.allowableAccountTypes;
        }

        /**
         * Keeps the reference it is given; build passes the Builder's list, so options built twice
         * from one Builder share it.
         */
        static void setAllowableAccountTypes(PickerOptions pickerOptions, ArrayList arrayList) {
            pickerOptions.allowableAccountTypes = arrayList;
        }

        static ArrayList getAllowableAccounts(PickerOptions pickerOptions) {
            return pickerOptions.allowableAccounts;
        }

        static void setAllowableAccounts(PickerOptions pickerOptions, ArrayList arrayList) {
            pickerOptions.allowableAccounts = arrayList;
        }

        static void setAlwaysPromptForAccount(PickerOptions pickerOptions, boolean z) {
            pickerOptions.alwaysPromptForAccount = z;
        }

        /**
         * Stores the fixed default false, so the add-account option is off for every instance
         * built.
         */
        static void setShowAddAccount(PickerOptions pickerOptions, boolean z) {
            pickerOptions.showAddAccount = false;
        }

        static void setChipStyle(PickerOptions pickerOptions, ChipStyle chipStyle) {
            pickerOptions.chipStyle = null;
        }

        static void setNonClickableSelection(PickerOptions pickerOptions, boolean z) {
            pickerOptions.nonClickableSelection = false;
        }

        static void setSelectedAccountIsNotClickable(PickerOptions pickerOptions, boolean z) {
            pickerOptions.selectedAccountIsNotClickable = false;
        }

        /**
         * The bundle is kept by reference, not copied.
         */
        static void setAddAccountOptions(PickerOptions pickerOptions, Bundle bundle) {
            pickerOptions.bundle = bundle;
        }

        static void setHostedDomainFilter(PickerOptions pickerOptions, String str) {
            pickerOptions.hostedDomainFilter = null;
        }

        static void setRealClientPackage(PickerOptions pickerOptions, String str) {
            pickerOptions.realClientPackage = null;
        }

        static void setSelectedAccount(PickerOptions pickerOptions, Account account) {
            pickerOptions.account = account;
        }

        static void setOverrideTheme(PickerOptions pickerOptions, int i) {
            pickerOptions.overrideTheme = 0;
        }

        static void setGmsCoreAccount(PickerOptions pickerOptions, boolean z) {
            pickerOptions.gmsCoreAccount = false;
        }

        static void setDescriptionTextOverride(PickerOptions pickerOptions, String str) {
            pickerOptions.descriptionTextOverride = str;
        }

        static boolean getAlwaysPromptForAccount(PickerOptions pickerOptions) {
            return pickerOptions.alwaysPromptForAccount;
        }

        static void setConsent(PickerOptions pickerOptions, boolean z) {
            pickerOptions.consent = false;
        }

        static boolean getShowAddAccount(PickerOptions pickerOptions) {
            boolean showAddAccount = pickerOptions.showAddAccount;
            return false;
        }

        /**
         * Gathers the options a caller may set; each setter returns this so calls can be chained
         * before build.
         */
        public static class Builder {

            @Nullable2
            private Account account;

            @Nullable2
            private ArrayList allowableAccounts;

            @Nullable2
            private Bundle bundle;

            @Nullable2
            private ArrayList<String> accountTypes;

            @Nullable2
            private String descriptionTextOverride;

            /**
             * Backs setAlwaysPromptForAccount and defaults to false; build passes it on as the
             * always-prompt option.
             */
            private boolean accountChip = false;

            public Builder() {
            }

            /**
             * Each call makes a new PickerOptions, but it shares this Builder's lists and bundle
             * by reference. The list setters below replace their lists rather than change them, so
             * calling them after build leaves options already built unchanged. The fixed options
             * are set to their defaults on every build.
             */
            @NonNull
            public PickerOptions build() {
                Preconditions2.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
                Preconditions2.checkArgument(true, "Consent is only valid for account chip styled account picker");
                PickerOptions pickerOptions = new PickerOptions();
                PickerOptions.setAllowableAccountTypes(pickerOptions, accountTypes);
                PickerOptions.setAllowableAccounts(pickerOptions, allowableAccounts);
                PickerOptions.setAlwaysPromptForAccount(pickerOptions, accountChip);
                PickerOptions.setChipStyle(pickerOptions, null);
                PickerOptions.setHostedDomainFilter(pickerOptions, null);
                PickerOptions.setAddAccountOptions(pickerOptions, bundle);
                PickerOptions.setSelectedAccount(pickerOptions, account);
                PickerOptions.setSelectedAccountIsNotClickable(pickerOptions, false);
                PickerOptions.setGmsCoreAccount(pickerOptions, false);
                PickerOptions.setRealClientPackage(pickerOptions, null);
                PickerOptions.setOverrideTheme(pickerOptions, 0);
                PickerOptions.setDescriptionTextOverride(pickerOptions, descriptionTextOverride);
                PickerOptions.setConsent(pickerOptions, false);
                PickerOptions.setShowAddAccount(pickerOptions, false);
                PickerOptions.setNonClickableSelection(pickerOptions, false);
                return pickerOptions;
            }

            @NonNull
            @ReturnsRetained
            public Builder setAllowableAccounts(@Nullable2 List<Account> accounts) {
                // Copies the caller's list, so later changes to it do not reach the options; null
                // clears the setting. The copy holds the same Account objects. For example, a
                // two-account list that the caller clears afterwards still leaves two accounts
                // here.
                allowableAccounts = accounts == null ? null : new ArrayList(accounts);
                return this;
            }

            @NonNull
            @ReturnsRetained
            public Builder setAllowableAccountTypes(@Nullable2 List<String> accountTypes) {
                // Same copying and null rule as setAllowableAccounts, applied to account type
                // strings.
                this.accountTypes = accountTypes == null ? null : new ArrayList(accountTypes);
                return this;
            }

            @NonNull
            @ReturnsRetained
            public Builder setAlwaysPromptForAccount(boolean accountChip) {
                this.accountChip = accountChip;
                return this;
            }

            @NonNull
            @ReturnsRetained
            public Builder setSelectedAccount(@Nullable2 Account account) {
                this.account = account;
                return this;
            }

            @NonNull
            @ReturnsRetained
            public Builder setAddAccountOptions(@Nullable2 Bundle options) {
                // Stored by reference, so changes to this bundle made before the intent is built
                // are carried into the options.
                this.bundle = options;
                return this;
            }

            @NonNull
            @ReturnsRetained
            public Builder setDescriptionTextOverride(@Nullable2 String description) {
                descriptionTextOverride = description;
                return this;
            }
        }
    }
}
