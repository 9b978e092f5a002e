package com.jalmenia.ecisdk.access.layout.access;

/**
 * Interfaz a implementar para conocer las acciones disparadas en módulo de acceso
 */
public interface IEciAccessListener {
    /**
     * Evento a implementar, al pulsar el botón de logearse
     *
     * @param username
     * @param password
     */
    void onLoginButtonClick(String username, String password);

    /**
     * Evento a implementar, al pulsar el botón de registrarse
     */
    void onRegisterButtonClick();

    /**
     * Evento a implementar, al pulsar el botón de recuperar contraseña
     */
    void onRecoverPasswordButtonClick();

    /**
     * Evento a implementar, al pulsar el botón de modo invitado
     */
    void onGuestModeButtonClick();
}
