/*
 * Keeps the id it is given, but ID_Interstitial returns a fixed string literal instead.
 */
package com.e.diseno_concreto_armado.clases;

public class clsID_Interstitial {
    private String Id;

    public clsID_Interstitial(String id) {
        Id = id;
    }

    public String ID_Interstitial(){
        return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }

}
