/*
 * Computes a balanced ratio from clsB1, fc and fy, and to_Pmax takes 0.75 of it.
 */
package com.e.diseno_concreto_armado.clases;

public class clsPb {

    private double fc,fy;

    public clsPb(double fc, double fy) {
        this.fc = fc;
        this.fy = fy;
    }

    public double to_Pb(){
        double pb;
        clsB1 b1 = new clsB1(fc);
        pb=(b1.to_B1()*0.85*fc/fy)*(6000/(fy+6000));

        return pb;
    }

    public double to_Pmax(){
        double f,pmax;
        // Scaling by 10000 before Math.round keeps four decimals, so a balanced ratio of 0.02125
        // gives 159.375, rounds to 159 and returns 0.0159.
        f=to_Pb()*0.75*10000;
        pmax=Math.round(f)/10000.0;
        return pmax;
    }

}
