/*
 * Names the entries of an account menu, from transactions and medical records to language,
 * support, quit and social links.
 */
package com.normelin.azpezeshk.patient.business.interactors.account;

public enum MenuTypes {
    TRANSACTION,
    ACCOUNT_INFO,
    MEDICAL_RECORDS,
    SUB_ACCOUNTS,
    OCR,
    NOTIFICATION,
    MESSAGE,
    SUPPORT,
    RULES,
    FAQ,
    LANGUAGE,
    SETTING,
    QUIT,
    ABOUT,
    CHAT,
    CALL,
    SOCIAL
}
