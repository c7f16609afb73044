/*
 * Declares the call that RuleFragmentBase.inject casts its component to and uses.
 */
package rule;

import com.normelin.azpezeshk.patient.presentation.main.fragment.more.rule.RuleFragment;

/**
 * Injection entry point for RuleFragment, reached through its generated component.
 */
public interface RuleFragmentInjector {
    void inject(RuleFragment ruleFragment);
}
