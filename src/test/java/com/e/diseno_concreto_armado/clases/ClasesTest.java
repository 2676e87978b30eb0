/*
 * Plain JUnit checks of the design classes in kg and cm units, with moments in kg·cm, so 1000000
 * is 10 ton-m.
 */
package com.e.diseno_concreto_armado.clases;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClasesTest {

    @Test
    public void b1EntreSusLimites() {
        // β1 stays 0.85 up to f'c 280, falls 0.05 per 70 (0.80 at 350) and stays at 0.65 from 560
        // on.
        assertEquals(0.85, new clsB1(210).to_B1(), 1e-9);
        assertEquals(0.85, new clsB1(280).to_B1(), 1e-9);
        assertEquals(0.80, new clsB1(350).to_B1(), 1e-9);
        assertEquals(0.65, new clsB1(560).to_B1(), 1e-9);
        assertEquals(0.65, new clsB1(700).to_B1(), 1e-9);
    }

    @Test
    public void cuantiaBalanceadaYMaxima() {
        // 0.85·0.85·210/4200·6000/10200 = 0.02125; 0.75·pb = 0.0159375, kept to 4 decimals.
        assertEquals(0.02125, new clsPb(210, 4200).to_Pb(), 1e-9);
        assertEquals(0.0159, new clsPb(210, 4200).to_Pmax(), 0);
        // f'c 350: β1 = 0.80
        assertEquals(0.8 * 0.85 * 350 / 4200 * 6000 / 10200, new clsPb(350, 4200).to_Pb(), 1e-9);
    }

    @Test
    public void momentoMaximoYAceros() {
        // As max = 0.0159·25·40 = 15.9, a = 15.9·4200/(0.85·210·25) = 14.965
        double mumax = 15.9 * 0.9 * 4200 * (40 - 15.9 * 4200 / (0.85 * 210 * 25) / 2);
        // This comes to about 1.954·10^6 kg·cm, the 19.54 ton-m that the beam screen uses.
        assertEquals(mumax, new clsMumax(4200, 210, 25, 40, 0.9).to_Mumax(), 1e-6);
        // Exact equality means to_As returns its area already rounded, as 7.23.
        assertEquals(7.23, new clsAs(1000000, 4200, 210, 25, 40, 0.9).to_As(), 0);

        clsAs_DoblementeReforzada doble = new clsAs_DoblementeReforzada(3000000, 4200, 210, 25, 40, 5, 0.9);
        // 35 = d − d'; the tension steel adds the maximum-ratio steel of 15.9 cm2.
        double asc = (3000000 - mumax) / (0.9 * 4200 * 35);
        assertEquals(asc, doble.to_Asc(), 1e-9);
        assertEquals(asc + 15.9, doble.to_Ast(), 1e-9);
    }
}
