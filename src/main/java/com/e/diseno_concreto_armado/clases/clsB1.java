/*
 * Gives a factor that falls by 0.05 for each 70 of fc above 280 and is kept between 0.65 and 0.85.
 */
package com.e.diseno_concreto_armado.clases;

public class clsB1 {
    private double fc;

    public clsB1(double fc) {
        this.fc = fc;
    }

    public double to_B1(){
        // Example: fc 350 gives 0.85 minus 0.05, so 0.80.
        double c1 = 0.85-0.05*((fc-280)/70);
        double b1=0;

        if( c1 > 0.85){
            b1 = 0.85;
        }else{
            if(c1 < 0.65){
                b1 = 0.65;
            }else{
                b1 = c1;
            }
        }
        return b1;
    }

}
