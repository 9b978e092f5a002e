package com.jalmenia.ecisdk.orders.models;

/**
 * Estados por los que puede pasar un pedido
 */
public enum OrderStatus {
    /**
     * Estado desconocido
     */
    Unknown,
    /**
     * Estado de espera...
     */
    Waiting,
    /**
     * El pedido ha sido enviado
     */
    Sended,
    /**
     * El pedido ha finalizado
     */
    Completed;
}
